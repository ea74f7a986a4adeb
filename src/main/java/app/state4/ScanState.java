package app.state4;

/**
 * Only the idle state is defined, as a shared singleton.
 */
public abstract class ScanState {

    public static final class ScanIdle extends ScanState {
        public static final ScanIdle INSTANCE = new ScanIdle();
    }

    /**
     * A scan is under way; the channel detail screen refreshes its values on it.
     */
    public static final class Emitting extends ScanState {
        public static final Emitting INSTANCE = new Emitting();
    }
}
