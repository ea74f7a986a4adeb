// Stand-in for one of Lottie's keyframe animations under its renamed name e3.l_2.
package e3;

import java.util.List;

public class l_2 extends a_2 {
    public l_2(List keyframes) {
        super(keyframes);
    }
}
