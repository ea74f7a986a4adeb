// Stand-in for kotlin.NoWhenBranchMatchedException under its renamed name e2.i_2: extends the real class.
package e2;

import kotlin.NoWhenBranchMatchedException;

public class i_2 extends NoWhenBranchMatchedException {

    public i_2() {
    }

    public i_2(Throwable cause) {
        super(cause);
    }
}
