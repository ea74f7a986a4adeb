// Stand-in for kotlin.NoWhenBranchMatchedException under the name support.NoWhenBranchException: extends the real class.
package support;

import kotlin.NoWhenBranchMatchedException;

public class NoWhenBranchException extends NoWhenBranchMatchedException {

    public NoWhenBranchException() {
    }

    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
