/*
 * One-argument function that holds a temperature status object and passes it to the
 * onTemperatureStatus method of each InfoListener it receives. The untyped invoke casts its
 * argument to InfoListener and returns Unit.
 */
package app.usb;

import app.status.StatusTemperatureObject;

import device.InfoListener;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UnbindAction extends Lambda implements Function1 {
   public final StatusTemperatureObject temperatureStatus;

   public UnbindAction(StatusTemperatureObject temperatureStatus) {
      super(1);
      this.temperatureStatus = temperatureStatus;
   }

   public final void invoke(InfoListener listener) {
      Intrinsics.f(listener, "it");
      listener.onTemperatureStatus(this.temperatureStatus);
   }

   @Override
   public final Object invoke(Object listener) {
      this.invoke((InfoListener)listener);
      return Unit.INSTANCE;
   }
}
