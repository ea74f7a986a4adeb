/*
 * lastSweepResult is read when the action is invoked, not when it is created, so each listener
 * gets the value current at that moment. A null result means the listener is not called at all.
 */
package app.usb;

import device.SweepListener;
import device.SweepResult;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Passes the controller's last result to a listener, if there is one
public final class DeliverSweepAction extends Lambda implements Function1 {
   public final AccessoryController controller;

   public DeliverSweepAction(AccessoryController controller) {
      super(1);
      this.controller = controller;
   }

   public final void invoke(SweepListener listener) {
      Intrinsics.f(listener, "it");
      // The value is read once into a local, so the null check and the delivery see the same
      // result.
      SweepResult result = this.controller.lastSweepResult;
      if (result != null) {
         listener.onSweep(result);
      }

   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((SweepListener)listener);
      return Unit.INSTANCE;
   }
}
