/*
 * One-argument function that holds a battery status object and passes it to the onBatteryStatus
 * method of each InfoListener it is given. The untyped invoke casts its argument and returns Unit.
 */
package app.usb;

import app.status.StatusBatteryObject;

import device.InfoListener;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BindAction extends Lambda implements Function1 {
   public final StatusBatteryObject batteryStatus;

   public BindAction(StatusBatteryObject batteryStatus) {
      super(1);
      this.batteryStatus = batteryStatus;
   }

   public final void invoke(InfoListener listener) {
      Intrinsics.f(listener, "it");
      listener.onBatteryStatus(this.batteryStatus);
   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((InfoListener)listener);
      return Unit.INSTANCE;
   }
}
