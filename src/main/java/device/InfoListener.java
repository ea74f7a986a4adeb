/*
 * Callback for device identity updates. The battery and temperature callbacks have empty defaults,
 * so an implementer must override only onInfo.
 */
package device;

import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;

public interface InfoListener {

  void onInfo(BasicInfo basicInfo);

  default void onBatteryStatus(StatusBatteryObject battery) {
  }

  default void onTemperatureStatus(StatusTemperatureObject temperature) {
  }
}
