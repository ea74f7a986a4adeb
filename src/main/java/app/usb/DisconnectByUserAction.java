/*
 * Stateless shared function that reports REASON_DISCONNECT_BY_USER to a StateListener through
 * onDisconnected. Unlike DisconnectAction it carries no reason of its own. The untyped invoke
 * casts and returns Unit.
 */
package app.usb;

import device.StateListener;
import device.DisconnectReason;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DisconnectByUserAction extends Lambda implements Function1 {
   public static final DisconnectByUserAction INSTANCE = new DisconnectByUserAction();

   public DisconnectByUserAction() {
      super(1);
   }

   public final void invoke(StateListener listener) {
      Intrinsics.f(listener, "it");
      listener.onDisconnected(DisconnectReason.REASON_DISCONNECT_BY_USER);
   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((StateListener)listener);
      return Unit.INSTANCE;
   }
}
