// Stand-in for kotlin.NoWhenBranchMatchedException under the name e2.NoWhenBranchException: extends the real class.
package e2;

import kotlin.NoWhenBranchMatchedException;

public class NoWhenBranchException extends NoWhenBranchMatchedException {

    public NoWhenBranchException() {
    }

    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
