// Stand-in for Lottie's BaseAnimatableValue under its renamed name t2.b_2: field e holds the keyframes, c() builds the animation, f() tells whether it is static.
package t2;

import java.util.List;

import animation.keyframe2.Keyframe;

public abstract class b_2 {
    public final List e;

    public b_2(List keyframes) {
        this.e = keyframes;
    }

    public abstract e3.a_2 c();

    public boolean f() {
        return e.isEmpty() || (e.size() == 1 && ((Keyframe) e.get(0)).hasNoInterpolator());
    }
}
