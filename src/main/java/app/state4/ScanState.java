package app.state4;

/**
 * Only the idle state is defined, as a shared singleton.
 */
public abstract class ScanState {

    public static final class ScanIdle extends ScanState {
        public static final ScanIdle INSTANCE = new ScanIdle();
    }
}
