/*
 * Stateless shared function that calls onConnected on the StateListener it is given, the same call
 * ConnectedAction makes. The untyped invoke casts and returns Unit.
 */
package app.usb;

import device.StateListener;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetAction extends Lambda implements Function1 {
   public static final ResetAction INSTANCE = new ResetAction();

   public ResetAction() {
      super(1);
   }

   public final void invoke(StateListener listener) {
      Intrinsics.f(listener, "it");
      listener.onConnected();
   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((StateListener)listener);
      return Unit.INSTANCE;
   }
}
