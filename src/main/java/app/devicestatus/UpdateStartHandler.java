/*
 * Runs on each DismissAction. It starts the refresh icon's rotation animation and restores the
 * offset switch from stored preferences. It then sends a CloseClick event to the fragment's
 * DeviceEventProcessor view model and redraws the battery display with a fresh
 * StatusBatteryObject.
 */
package app.devicestatus;

import android.animation.Animator;
import android.animation.AnimatorInflater;

import com.sellenia.analyzer.R;

import app.status.StatusBatteryObject;
import app.license.storage.LicenseStorage;
import io.reactivex.rxjava3.functions.Consumer;
import binding.DeviceStatusBinding;
import app.device.intent.DeviceEventProcessor;
import app.sidekick.SidekickAction;
import we.Intrinsics;

public final class UpdateStartHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public UpdateStartHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Intrinsics.checkNotNullParameter((SidekickAction.DismissAction) obj, "it");
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    // A new Animator is inflated from the rotate_anim resource on every dismiss, and it is
    // targeted at the refresh icon before it starts.
    Animator loadAnimator = AnimatorInflater.loadAnimator(deviceStatusFragment.i(), R.animator.rotate_anim);
    DeviceStatusBinding binding = deviceStatusFragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    loadAnimator.setTarget(binding.refreshIcon);
    loadAnimator.start();

    DeviceStatusBinding binding2 = deviceStatusFragment.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Reads the key that OffsetSwitchListener writes and falls back to unchecked when nothing has
    // been saved yet.
    binding2.offsetToggle.setChecked(((LicenseStorage) deviceStatusFragment.serviceF.getValue()).prefs.getBoolean("key_is_offset_on", false));
    ((DeviceEventProcessor) deviceStatusFragment.viewModel.getValue()).handleEvent(Action2.CloseClick.INSTANCE);
    // The battery display is redrawn from a new StatusBatteryObject after the event has been sent.
    deviceStatusFragment.bindBatteryStatus(new StatusBatteryObject());
  }
}
