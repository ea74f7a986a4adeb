// Stand-in for one of Lottie's keyframe animations under its renamed name e3.o_2.
package e3;

import java.util.List;

public class o_2 extends a_2 {
    public o_2(List keyframes) {
        super(keyframes);
    }
}
