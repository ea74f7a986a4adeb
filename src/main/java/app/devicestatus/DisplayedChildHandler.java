/*
 * Consumes ShowConnectionGuide actions and switches the fragment's view flipper to the connection
 * guide page that matches the sidekick version. A binding that has not been set yet is reported
 * through Intrinsics before any view is touched.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Consumer;
import binding.DeviceStatusBinding;
import app.sidekick.SidekickAction;
import we.Intrinsics;

public final class DisplayedChildHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public DisplayedChildHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    SidekickAction.ShowConnectionGuide showConnectionGuide = (SidekickAction.ShowConnectionGuide) obj;
    Intrinsics.checkNotNullParameter(showConnectionGuide, "it");
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    int i = showConnectionGuide.sidekickVersion;
    DeviceStatusBinding deviceStatusBinding = deviceStatusFragment.binding;
    if (deviceStatusBinding != null) {
      // Version 1 selects child 1, and every other version selects child 0, so a version of 2
      // shows child 0.
      deviceStatusBinding.flipper.setDisplayedChild(i != 1 ? 0 : 1);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
