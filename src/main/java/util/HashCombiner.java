package util;

import java.util.Arrays;

/**
 * Shared pieces of hashCode, toString and text building, and the names of constants that the
 * build stores as int codes (code = ordinal + 1).
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** One hashCode step: (acc + hash of value) * multiplier; null hashes as 0. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String combine(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** A builder holding both texts, for more appends. */
    public static StringBuilder l(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** Appends a value, its line end and the next label. */
    public static void p(StringBuilder builder, String value, String lineEnd, String nextLabel) {
        builder.append(value);
        builder.append(lineEnd);
        builder.append(nextLabel);
    }

    /** Appends the last value, its line end and the closing text, and returns the whole text. */
    public static String i(StringBuilder builder, String value, String lineEnd, String closing) {
        p(builder, value, lineEnd, closing);
        return builder.toString();
    }

    /** Appends the last int field and the closing char, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String closeWith(StringBuilder builder, int value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** String.format with the first count arguments. */
    public static String format(Object[] args, int count, String format, String call) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** Modulation of an MCS entry (McsEntry.codingLevel). */
    public static String levelName(int code) {
        switch (code) {
            case 1: return "CCK_5_5";
            case 2: return "CCK_11";
            case 3: return "DBPSK";
            case 4: return "DQPSK";
            case 5: return "BPSK";
            case 6: return "QPSK";
            case 7: return "QAM_16";
            case 8: return "QAM_64";
            case 9: return "QAM_256";
            case 10: return "QAM_1024";
            case 11: return "UNDEFINED";
            default: return "null";
        }
    }

    /** Channel width of the HE 6 GHz operation information. */
    public static String widthName(int code) {
        switch (code) {
            case 1: return "WIDTH_20MHZ";
            case 2: return "WIDTH_40MHZ";
            case 3: return "WIDTH_80MHZ";
            case 4: return "WIDTH_160MHZ";
            default: return "null";
        }
    }

    /** Internet state reported to analytics. */
    public static String nameOf(int code) {
        switch (code) {
            case 1: return "CONNECTED";
            case 2: return "DISCONNECTED";
            default: return "null";
        }
    }

    /** State of the analytics session. */
    public static String describe(int code) {
        switch (code) {
            case 1: return "NOT_STARTED";
            case 2: return "STARTED";
            case 3: return "PAUSED";
            default: return "null";
        }
    }

    /** The wire type of an ESP data field (EspData.type), shown by its code number. */
    public static String tokenName(int code) {
        return String.valueOf(code);
    }
}
