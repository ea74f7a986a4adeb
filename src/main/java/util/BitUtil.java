package util;

/**
 * Helpers for enums that the build stores as int codes (code = ordinal + 1, 0 for none), and a
 * toString tail.
 */
public final class BitUtil {

    private BitUtil() {
    }

    /** Two codes name the same constant. */
    public static boolean equal(int code, int other) {
        return code == other;
    }

    public static boolean isSame(int code, int other) {
        return code == other;
    }

    /** The ordinal of a coded constant. */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static int toOrdinal(int code) {
        return code - 1;
    }

    public static int ordinal(Enum<?> constant) {
        return constant.ordinal();
    }

    /** The hash of a coded constant. */
    public static int hash(int code) {
        return Integer.hashCode(code);
    }

    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }

    /** All codes of an enum with the given number of constants: 1 to count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] ordinals(int count) {
        return values(count);
    }

    /** Appends the last field and the closing text, and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }
}
