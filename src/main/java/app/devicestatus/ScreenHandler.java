/*
 * Consumes DeviceInfoEmitting updates, stores the emitted info on the fragment and then redraws
 * the device info section.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Consumer;
import app.state4.DeviceInfoState;
import we.Intrinsics;

public final class ScreenHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public ScreenHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    DeviceInfoState.DeviceInfoEmitting deviceInfoEmitting = (DeviceInfoState.DeviceInfoEmitting) obj;
    Intrinsics.checkNotNullParameter(deviceInfoEmitting, "it");
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    // The field is written before bindDeviceInfo runs; StateRenderer also reads its owner when it
    // picks the sidekick-specific footer.
    deviceStatusFragment.deviceInfo = deviceInfoEmitting.deviceInfo;
    deviceStatusFragment.bindDeviceInfo();
  }
}
