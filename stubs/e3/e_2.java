// Stand-in for one of Lottie's keyframe animations under its renamed name e3.e_2; kind selects the variant.
package e3;

import java.util.List;

public class e_2 extends a_2 {
    public final int kind;

    public e_2(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
