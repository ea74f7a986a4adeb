package units;

/**
 * A frequency in MHz. Channel frequencies, spectrum edges and widths all use this unit, e.g.
 * channel 1 is 2412 and a 20 MHz channel has width 20.
 */
public final class Frequency extends Bound {
    /** The value in MHz, the same as {@link #value}. */
    public final double frequency;

    public Frequency(double mhz) {
        super(mhz);
        this.frequency = mhz;
    }

    public Frequency(long mhz) {
        this((double) mhz);
    }

    public Frequency(Double mhz) {
        this(mhz.doubleValue());
    }

    public static Frequency of(double mhz) {
        return new Frequency(mhz);
    }

    public static Frequency ofMhz(double mhz) {
        return new Frequency(mhz);
    }

    public static Frequency fromMhz(double mhz) {
        return new Frequency(mhz);
    }

    /** A frequency as the device reports it, in whole MHz. */
    public static Frequency fromValue(int mhz) {
        return new Frequency((double) mhz);
    }

    /** The frequency word of a frequency-hopper attribute, in whole MHz. */
    public static Frequency fromRaw(int mhz) {
        return new Frequency((double) mhz);
    }

    /** The span of a channel width given in MHz. */
    public static Frequency spanOf(int widthMhz) {
        return new Frequency((double) widthMhz);
    }

    /** Whole MHz, truncated. */
    public final int toInt() {
        return (int) value;
    }

    /** The running total the caller has already summed, as a frequency. */
    public final Quantity plus(double sum) {
        return new Frequency(sum);
    }

    @Override
    public String toString() {
        return value + " MHz";
    }
}
