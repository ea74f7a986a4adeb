package animation.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Float keyframe list whose c() wraps the inherited keyframe field e in an e3.d_2 animation.
 */
public final class FloatAnimatable extends t2.b_2 {
    public FloatAnimatable(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final e3.a_2<Float, Float> c() {
        return new e3.d_2((List) this.e);
    }
}
