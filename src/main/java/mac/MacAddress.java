package mac;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A 48-bit MAC address, held as a long (first byte most significant). Prints as lower-case
 * colon-separated hex, e.g. "00:11:22:aa:bb:cc".
 */
public final class MacAddress implements Comparable<MacAddress> {
    /** Six hex pairs separated by ':' or '-'. */
    public static final Pattern PATTERN =
            Pattern.compile("[0-9a-fA-F]{2}([:-][0-9a-fA-F]{2}){5}");

    public final long longValue;

    public MacAddress(long longValue) {
        this.longValue = longValue & 0xFFFFFFFFFFFFL;
    }

    /** The first six bytes of the array. */
    public static MacAddress fromBytes(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 6; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return new MacAddress(value);
    }

    /**
     * Reads six hex pairs, with or without ':' or '-' between them; throws
     * IllegalArgumentException on anything else.
     */
    public static MacAddress parse(String text) {
        String hex = text.replace(":", "").replace("-", "");
        if (!hex.matches("[0-9a-fA-F]{12}")) {
            throw new IllegalArgumentException("Not a MAC address: " + text);
        }
        return new MacAddress(Long.parseLong(hex, 16));
    }

    @Override
    public int compareTo(MacAddress other) {
        return Long.compare(longValue, other.longValue);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MacAddress && ((MacAddress) obj).longValue == longValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(longValue);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(17);
        for (int shift = 40; shift >= 0; shift -= 8) {
            if (shift != 40) {
                builder.append(':');
            }
            builder.append(String.format(Locale.ROOT, "%02x", (longValue >> shift) & 0xFF));
        }
        return builder.toString();
    }
}
