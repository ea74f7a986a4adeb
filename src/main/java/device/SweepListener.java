/*
 * Callback for sweep output: data and event notifications, plus an onSweep result hook with an
 * empty default.
 */
package device;

import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;

public interface SweepListener {

  void onData(StatusTemperatureObject dataSweep);

  void onEvent(StatusBatteryObject event);

  default void onSweep(SweepResult result) {
  }
}
