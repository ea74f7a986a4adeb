package units;

/** Peak-to-average ratio of a detected signal: a {@link Scalar}, or {@link Absent#NONE}. */
public abstract class PeakToAverageAttribute extends Quantity {

    protected PeakToAverageAttribute(double value) {
        super(value);
    }
}
