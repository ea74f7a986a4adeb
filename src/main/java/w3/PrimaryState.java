package w3;

/**
 * State of the access-point detail store before any intent reaches it. Initial holds no data; compare it by
 * its shared instance.
 */
public abstract class PrimaryState {
    public static final class Initial extends PrimaryState {
        public static final Initial INSTANCE = new Initial();
    }
}
