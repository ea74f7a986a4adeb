package app.text;

/** Start of a toString text. */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
