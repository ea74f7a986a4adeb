package w3;

/**
 * State of the access-point list store before any intent reaches it. Initial holds no data; compare it by
 * its shared instance.
 */
public abstract class SecondaryState {
    public static final class Initial extends SecondaryState {
        public static final Initial INSTANCE = new Initial();
    }
}
