/*
 * Scan lifecycle callbacks: start, finish, each result and failure, the last two each passed as a
 * status object.
 */
package scan.callback;

import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;

public interface ScanListener {
    void onScanStarted();

    void onScanFinished();

    void onScanResult(StatusTemperatureObject event);

    void onFailure(StatusBatteryObject event);
}
