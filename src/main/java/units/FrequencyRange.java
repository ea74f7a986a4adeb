package units;

/**
 * A closed frequency interval from start to end. low/lower and high/upper name the same two edges.
 */
public final class FrequencyRange {
    public final Frequency start;
    public final Frequency end;
    public final Frequency low;
    public final Frequency high;
    public final Frequency lower;
    public final Frequency upper;
    /** end minus start. */
    public final Frequency width;

    public FrequencyRange(Frequency start, Frequency end) {
        this.start = start;
        this.end = end;
        this.low = start;
        this.high = end;
        this.lower = start;
        this.upper = end;
        this.width = new Frequency(end.value - start.value);
    }

    public static FrequencyRange of(Object start, Object end) {
        return new FrequencyRange((Frequency) start, (Frequency) end);
    }

    /** A range of the given width around center, e.g. 2412 and 20 give 2402 to 2422. */
    public static FrequencyRange ofCenterAndWidth(Object center, Object width) {
        double c = ((Frequency) center).value;
        double half = ((Frequency) width).value / 2.0d;
        return new FrequencyRange(new Frequency(c - half), new Frequency(c + half));
    }

    /** The common part of both ranges, or null when they do not meet. */
    public final FrequencyRange intersect(FrequencyRange other) {
        double from = Math.max(start.value, other.start.value);
        double to = Math.min(end.value, other.end.value);
        if (from > to) {
            return null;
        }
        return new FrequencyRange(new Frequency(from), new Frequency(to));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FrequencyRange)) {
            return false;
        }
        FrequencyRange other = (FrequencyRange) obj;
        return start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        return "FrequencyRange<" + start + " - " + end + ">";
    }
}
