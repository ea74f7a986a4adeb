/*
 * Consumer of SidekickAction.RetryAction emissions; each one calls the fragment's U method, and
 * any other emission type fails the cast.
 */
package app.devicestatus;

import io.reactivex.rxjava3.functions.Consumer;
import app.sidekick.SidekickAction;
import we.Intrinsics;

public final class UpdateCompleteHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public UpdateCompleteHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Intrinsics.checkNotNullParameter((SidekickAction.RetryAction) obj, "it");
    this.fragment.U();
  }
}
