// Stand-in for kotlin.NoWhenBranchMatchedException under the name errors.NoWhenBranchException: extends the real class.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class NoWhenBranchException extends NoWhenBranchMatchedException {

    public NoWhenBranchException() {
    }

    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
