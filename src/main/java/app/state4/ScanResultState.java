/*
 * Declares a scan result state whose only case is the ScanResultIdle singleton.
 */
package app.state4;

public abstract class ScanResultState {

    public static final class ScanResultIdle extends ScanResultState {
        public static final ScanResultIdle INSTANCE = new ScanResultIdle();
    }
}
