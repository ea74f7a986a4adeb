package app.text;

/** End of a toString text. */
public final class StringSupport {

    private StringSupport() {
    }

    /** Appends the last int field and the closing char, and returns the whole text. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
