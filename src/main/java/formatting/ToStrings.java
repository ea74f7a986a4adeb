package formatting;

/** End of a toString text. */
public final class ToStrings {

    private ToStrings() {
    }

    /** Appends the last int field and the closing char, and returns the whole text. */
    public static String finish(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
