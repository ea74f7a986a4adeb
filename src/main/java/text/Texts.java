package text;

/** Text joins shared by toString methods. */
public final class Texts {

    private Texts() {
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
