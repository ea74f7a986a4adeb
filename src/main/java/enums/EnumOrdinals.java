package enums;

/** Ordinal of an enum constant stored as an int code (code = ordinal + 1). */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
