/*
 * Consumes VisitUrlAction emissions and opens each action's URL through AppUtils.openUrl, using
 * the value returned by the fragment's L method.
 */
package app.devicestatus;

import app.spectrum.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.sidekick.SidekickAction;
import we.Intrinsics;

public final class ToastHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public ToastHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    SidekickAction.VisitUrlAction visitUrlAction = (SidekickAction.VisitUrlAction) obj;
    Intrinsics.checkNotNullParameter(visitUrlAction, "it");
    AppUtils.openUrl(this.fragment.L(), visitUrlAction.url);
  }
}
