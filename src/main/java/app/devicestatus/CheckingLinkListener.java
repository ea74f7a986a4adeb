package app.devicestatus;

import le.Unit;
import ve.Function1;
import we.Intrinsics;
import we.Lambda;

public final class CheckingLinkListener extends Lambda implements Function1 {
  public final DeviceStatusFragment fragment;

  public CheckingLinkListener(DeviceStatusFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public final Object invoke(Object obj) {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "it");
    // Forwards each link clicked in the downloading footer as a LinkClick.
    this.fragment.linkClicks.onNext(new Action2.LinkClick(str));
    return Unit.INSTANCE;
  }
}
