package app.state;

/**
 * State of the roaming-history detail store before any intent reaches it. Initial holds no data; compare it by
 * its shared instance.
 */
public abstract class TextState {
    public static final class Initial extends TextState {
        public static final Initial INSTANCE = new Initial();
    }
}
