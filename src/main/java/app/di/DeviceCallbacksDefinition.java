package app.di;

import device.Device;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lifecycle.LifecycleCallbacks;

/**
 * Gives the device from the scope as the LifecycleCallbacks that UsbConnectivityManager reports
 * accessory attach (onStop) and detach (onStart) to.
 */
public final class DeviceCallbacksDefinition extends Lambda implements Function2 {
   public static final DeviceCallbacksDefinition INSTANCE = new DeviceCallbacksDefinition();

   public DeviceCallbacksDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return (LifecycleCallbacks) ((sg.b_2) scope).a(null, Reflection.getOrCreateKotlinClass(Device.class), null);
   }
}
