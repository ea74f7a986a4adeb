/*
 * Persists the offset switch state. Each Boolean emission is stored under "key_is_offset_on" in
 * the preferences of the LicenseStorage held by the fragment, the key UpdateStartHandler reads
 * back.
 */
package app.devicestatus;

import android.content.SharedPreferences;

import app.license.storage.LicenseStorage;
import io.reactivex.rxjava3.functions.Consumer;
import we.Intrinsics;

public final class OffsetSwitchListener<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public OffsetSwitchListener(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    SharedPreferences.Editor edit = ((LicenseStorage) this.fragment.serviceF.getValue()).prefs.edit();
    Intrinsics.checkNotNullExpressionValue(edit, "editor");
    edit.putBoolean("key_is_offset_on", booleanValue);
    // apply commits the edit to memory at once and writes it to disk in the background, so this
    // UI-thread callback never waits on storage.
    edit.apply();
  }
}
