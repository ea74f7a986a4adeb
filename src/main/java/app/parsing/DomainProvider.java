package app.parsing;

/** Numbers inside names. */
public final class DomainProvider {

    private DomainProvider() {
    }

    /** The first run of digits in the text as a number, e.g. 6 for "Wi-Fi 6"; null without one. */
    public static Integer parseBandNumber(Object name) {
        String text = String.valueOf(name);
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return start == end ? null : Integer.valueOf(text.substring(start, end));
    }
}
