package units;

/** Shared frequency values. */
public final class FrequencyConstants {
    /** The frequency of a channel that is not known: 0 MHz. */
    public static final Frequency NONE = new Frequency(0.0d);

    private FrequencyConstants() {
    }
}
