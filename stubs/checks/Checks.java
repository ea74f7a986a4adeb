// Stand-in for androidx.core.util.Preconditions under the name checks.Checks: checkNotNull(reference, message).
package checks;

public final class Checks {

    private Checks() {
    }

    public static <T> T notNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
