// Stand-in for one of Lottie's keyframe animations under its renamed name e3.k_2.
package e3;

import java.util.List;

public class k_2 extends a_2 {
    public k_2(List keyframes) {
        super(keyframes);
    }
}
