/*
 * Link-click callback that StateRenderer attaches to the footer in the downloading state; each
 * clicked link string is pushed onto the fragment's linkClicks subject as a LinkClick, and Unit is
 * returned.
 */
package app.devicestatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckingLinkListener extends Lambda implements Function1 {
  public final DeviceStatusFragment fragment;

  public CheckingLinkListener(DeviceStatusFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public final Object invoke(Object obj) {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "it");
    this.fragment.linkClicks.onNext(new Action2.LinkClick(str));
    return Unit.INSTANCE;
  }
}
