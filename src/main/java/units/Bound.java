package units;

/** A limit of a range: either a frequency or {@link Unbounded}. */
public abstract class Bound extends Quantity {

    protected Bound(double value) {
        super(value);
    }

    public final boolean isGreaterThan(Quantity other) {
        return isAbove(other);
    }
}
