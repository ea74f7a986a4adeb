// Stand-in for Lottie's FloatKeyframeAnimation under its renamed name e3.d_2.
package e3;

import java.util.List;

public class d_2 extends a_2<Float, Float> {
    public d_2(List keyframes) {
        super(keyframes);
    }
}
