/*
 * Retry button handler that StateRenderer attaches in the FirmwareFailed state. It keeps the
 * fragment and the state that was rendered, and on click it sends a retry event back through the
 * fragment's deviceEvents subject.
 */
package app.devicestatus;

import android.view.View;

import app.state4.FirmwareState;
import we.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
  public final DeviceStatusFragment fragment;
  public final FirmwareState updateState;

  public RetryClickListener(DeviceStatusFragment fragment, FirmwareState firmwareState) {
    this.fragment = fragment;
    this.updateState = firmwareState;
  }

  @Override
  public final void onClick(View view) {
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    FirmwareState firmwareState = this.updateState;
    Intrinsics.checkNotNullParameter(deviceStatusFragment, "this$0");
    Intrinsics.checkNotNullParameter(firmwareState, "$updateState");
    // The captured state must be a FirmwareFailed or the cast throws; its firmware and cachedFile
    // go into RetryButtonClick unchanged.
    FirmwareState.FirmwareFailed firmwareFailed = (FirmwareState.FirmwareFailed) firmwareState;
    deviceStatusFragment.deviceEvents.onNext(new Action2.RetryButtonClick(firmwareFailed.firmware, firmwareFailed.cachedFile));
  }
}
