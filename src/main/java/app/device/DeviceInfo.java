/*
 * Supplies the manufacturer, model and OS version of the device it runs on, as read from
 * android.os.Build, behind the DeviceInfoProvider interface.
 */
package app.device;

import android.os.Build;

import app.config.Outlines;
import we.Intrinsics;

public final class DeviceInfo implements DeviceInfoProvider {
  @Override public String getManufacturer() {
    String MANUFACTURER = Build.MANUFACTURER;
    Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
    return MANUFACTURER;
  }

  @Override public String getModel() {
    String MODEL = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
    return MODEL;
  }

  /**
   * Nothing is cached, so there is nothing to reset; each getter reads Build again on every call.
   */
  @Override public void reset() {
  }

  @Override public String getOsVersion() {
    // The release string is appended after a fixed prefix, so a release of "13" yields "Android
    // 13".
    return Outlines.newBuilder("Android ").append(Build.VERSION.RELEASE).toString();
  }
}
