/*
 * RxJava consumer that passes each battery emission's batteryStatus to the fragment's
 * bindBatteryStatus, which redraws the battery display.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Consumer;
import app.state4.BatteryState;
import we.Intrinsics;

public final class ActionHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public ActionHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    // Only BatteryEmitting values may reach this consumer; any other type fails this cast.
    BatteryState.BatteryEmitting batteryEmitting = (BatteryState.BatteryEmitting) obj;
    Intrinsics.checkNotNullParameter(batteryEmitting, "it");
    this.fragment.bindBatteryStatus(batteryEmitting.batteryStatus);
  }
}
