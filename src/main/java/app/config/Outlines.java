package app.config;

/** Pieces of toString texts and of screen codes (code = ordinal + 1, 0 for none). */
public final class Outlines {

    private Outlines() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the last field and the closing char, and returns the whole text. */
    public static String appendAndToString(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Throws NullPointerException naming the parameter when the code stands for null. */
    public static void checkEnumNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The name of a screen code, e.g. 1 gives "Main". */
    public static String enumName(int code) {
        return Support.screenName(code);
    }
}
