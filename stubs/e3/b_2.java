// Stand-in for one of Lottie's keyframe animations under its renamed name e3.b_2.
package e3;

import java.util.List;

public class b_2 extends a_2 {
    public b_2(List keyframes) {
        super(keyframes);
    }
}
