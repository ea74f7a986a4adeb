/*
 * Activity lifecycle hook that acts only on creation. When a newly created activity's intent
 * carries an "accessory" extra, it logs the accessory and broadcasts an ACTION_USB_ATTACHED_EVENT
 * intent limited to the controller's package. The other callbacks do nothing beyond an Intrinsics
 * call on their arguments. The controller is used only for its context's package name.
 */
package app.usb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import we.Intrinsics;

public final class AccessoryLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
   public final Application application;
   public final AccessoryController controller;

   public AccessoryLifecycleCallbacks(Application application, AccessoryController controller) {
      this.application = application;
      this.controller = controller;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.f(activity, "activity");
      StringBuilder message = new StringBuilder();
      message.append(activity);
      message.append(" onActivityCreated");
      Log.d("ActivityLifecycleCallbacks", message.toString());
      // A null intent is treated as carrying no accessory, and only the creation message is
      // logged.
      Intent intent = activity.getIntent();
      Parcelable parcelableExtra;
      if (intent != null) {
         // The key "accessory" is the same string as UsbManager.EXTRA_ACCESSORY, so activities
         // launched for an attached accessory carry it.
         parcelableExtra = intent.getParcelableExtra("accessory");
      } else {
         parcelableExtra = null;
      }

      if (parcelableExtra != null) {
         // The cast assumes the extra is a UsbAccessory; any other Parcelable under this key
         // throws ClassCastException.
         UsbAccessory accessory = (UsbAccessory)parcelableExtra;
         StringBuilder accessoryMessage = new StringBuilder();
         accessoryMessage.append(activity);
         accessoryMessage.append(" - usbAccessory: ");
         accessoryMessage.append(accessory);
         Log.d("ActivityLifecycleCallbacks", accessoryMessage.toString());
         // The intent variable is reused for the outgoing broadcast. setPackage limits delivery to
         // receivers in the controller context's package, so other apps do not receive it.
         intent = new Intent("com.acme.app.ACTION_USB_ATTACHED_EVENT");
         intent.setPackage(this.controller.context.getPackageName());
         this.application.sendBroadcast(intent);
      }

   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.f(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.f(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.f(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.f(activity, "activity");
      Intrinsics.f(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.f(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.f(activity, "activity");
   }
}
