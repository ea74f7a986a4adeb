package units;

/** No limit; its value lies above every frequency. */
public final class Unbounded extends Bound {
    public static final Unbounded INSTANCE = new Unbounded();

    private Unbounded() {
        super(Double.POSITIVE_INFINITY);
    }

    @Override
    public String toString() {
        return "Unbounded";
    }
}
