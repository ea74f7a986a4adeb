// Stand-in for one of Lottie's keyframe animations under its renamed name e3.f_2.
package e3;

import java.util.List;

public class f_2 extends a_2 {
    public f_2(List keyframes) {
        super(keyframes);
    }
}
