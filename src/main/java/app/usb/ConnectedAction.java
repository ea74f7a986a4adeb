/*
 * Stateless function shared through INSTANCE that calls onConnected on the StateListener it
 * receives. The untyped invoke casts and returns Unit.
 */
package app.usb;

import device.StateListener;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConnectedAction extends Lambda implements Function1 {
   public static final ConnectedAction INSTANCE = new ConnectedAction();

   public ConnectedAction() {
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
