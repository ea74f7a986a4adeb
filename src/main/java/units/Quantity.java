package units;

/**
 * A measured amount held as a double. Quantities order by value; equal when of the same class
 * and value.
 */
public abstract class Quantity implements Comparable<Quantity> {
    public final double value;

    protected Quantity(double value) {
        this.value = value;
    }

    public final double getValue() {
        return value;
    }

    /** Strictly greater than the other quantity's value. */
    public final boolean isAbove(Object other) {
        return value > ((Quantity) other).value;
    }

    /** Strictly less than the other quantity's value. */
    public final boolean isBelow(Object other) {
        return value < ((Quantity) other).value;
    }

    @Override
    public final int compareTo(Quantity other) {
        return Double.compare(value, other.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return Double.compare(((Quantity) obj).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }
}
