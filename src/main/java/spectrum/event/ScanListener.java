/*
 * Callbacks without arguments for scan start, stop, sweep completion, error and reset.
 */
package spectrum.event;

public interface ScanListener {

    void onScanStart();
    void onScanStop();
    void onSweepComplete();
    void onError();
    void onReset();
}
