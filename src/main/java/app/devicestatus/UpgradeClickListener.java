/*
 * Update button handler that StateRenderer attaches in the FirmwareAvailable state. It holds the
 * fragment and the rendered state, and on click it requests installation of that state's firmware.
 */
package app.devicestatus;

import android.view.View;

import app.state4.FirmwareState;
import we.Intrinsics;

public final class UpgradeClickListener implements View.OnClickListener {
  public final DeviceStatusFragment fragment;
  public final FirmwareState updateState;

  public UpgradeClickListener(DeviceStatusFragment fragment, FirmwareState firmwareState) {
    this.fragment = fragment;
    this.updateState = firmwareState;
  }

  @Override
  public final void onClick(View view) {
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    FirmwareState firmwareState = this.updateState;
    Intrinsics.checkNotNullParameter(deviceStatusFragment, "this$0");
    Intrinsics.checkNotNullParameter(firmwareState, "$updateState");
    // The captured state must be FirmwareAvailable or the cast throws. Its firmware goes out on
    // deviceEvents as an UpdateButtonClick.
    deviceStatusFragment.deviceEvents.onNext(new Action2.UpdateButtonClick(((FirmwareState.FirmwareAvailable) firmwareState).firmware));
  }
}
