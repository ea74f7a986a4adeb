/*
 * The one shared instance of a missing peak-to-average value, built on NaN.
 */
package units;

/** No value measured. */
public final class Absent extends PeakToAverageAttribute {
    public static final Absent NONE = new Absent();

    private Absent() {
        super(Double.NaN);
    }

    @Override
    public String toString() {
        return "Absent";
    }
}
