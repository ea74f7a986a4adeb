/*
 * Adapts ScanListener callbacks to an optional SweepListener: results go to onData, failures go to
 * onEvent, and the start and finish callbacks do nothing.
 */
package app.aoa.esp;

import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;
import device.SweepListener;
import scan.callback.ScanListener;

public final class DelegatingListener implements ScanListener {
    /**
     * While null, events are dropped; the field can be replaced at any time.
     */
    public SweepListener listener;

    @Override
    public void onScanResult(StatusTemperatureObject statusObject) {
        // Read once into a local, so the null check and the call use the same reference even if
        // the field changes in between.
        SweepListener listener = this.listener;
        if (listener != null) {
            listener.onData(statusObject);
        }
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onScanFinished() {
    }

    @Override
    public void onFailure(StatusBatteryObject batteryObject) {
        SweepListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(batteryObject);
        }
    }
}
