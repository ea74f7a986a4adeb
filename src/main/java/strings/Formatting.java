package strings;

import java.util.Arrays;

/** String.format for the texts of requirement values. */
public final class Formatting {

    private Formatting() {
    }

    /** Formats with the first count arguments. */
    public static String format(Object[] args, int count, String format, String call) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
