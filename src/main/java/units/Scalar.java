package units;

/** A plain number without unit. */
public final class Scalar extends PeakToAverageAttribute {

    public Scalar(double value) {
        super(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
