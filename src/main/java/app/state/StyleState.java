package app.state;

/**
 * State of the connectivity store before any intent reaches it. Initial holds no data; compare it by
 * its shared instance.
 */
public abstract class StyleState {
    public static final class Initial extends StyleState {
        public static final Initial INSTANCE = new Initial();
    }
}
