/*
 * One-argument function that carries a DisconnectReason fixed at construction and forwards it to
 * each StateListener's onDisconnected. The untyped invoke casts its argument to StateListener and
 * returns Unit.
 */
package app.usb;

import device.DisconnectReason;
import device.StateListener;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DisconnectAction extends Lambda implements Function1 {
   public final DisconnectReason reason;

   public DisconnectAction(DisconnectReason reason) {
      super(1);
      this.reason = reason;
   }

   public final void invoke(StateListener listener) {
      Intrinsics.f(listener, "it");
      listener.onDisconnected(this.reason);
   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((StateListener)listener);
      return Unit.INSTANCE;
   }
}
