/*
 * Reacts to each pair of sidekick connection state and firmware state. It chooses the page the
 * view flipper shows, records whether the device is connected, stops the device poller on connect
 * and restarts it on disconnect, and then redraws device info. The poller ticks every three
 * seconds into PollerTick, and it is registered in the fragment's disposables so that clearing
 * them stops it too.
 */
package app.devicestatus;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import app.state4.FirmwareState;
import app.state4.SidekickState;
import binding.DeviceStatusBinding;
import we.Intrinsics;

public final class StatusUpdateHandler<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public StatusUpdateHandler(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Pair pair = (Pair) obj;
    Intrinsics.checkNotNullParameter(pair, "it");
    DeviceStatusFragment deviceStatusFragment = this.fragment;
    SidekickState sidekickState = (SidekickState) pair.getFirst();
    // Verifying is read from the pair's second element, and connected from its first.
    boolean z = pair.getSecond() instanceof FirmwareState.FirmwareVerifying;
    boolean z2 = sidekickState instanceof SidekickState.SidekickConnected;
    // Child 2 is shown while verifying, or when connected and another child is showing
    boolean displayChildTwo = z;
    if (z2) {
      DeviceStatusBinding binding = deviceStatusFragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // When connected and already on child 2, the flag stays at its verifying value. Being
      // connected still ends on child 2, because neither branch below changes the page.
      if (binding.flipper.getDisplayedChild() != 2) {
        displayChildTwo = true;
      }
    }
    if (displayChildTwo) {
      DeviceStatusBinding binding = deviceStatusFragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.flipper.setDisplayedChild(2);
    } else if (!z2) {
      DeviceStatusBinding binding = deviceStatusFragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      if (binding.flipper.getDisplayedChild() == 2) {
        DeviceStatusBinding binding2 = deviceStatusFragment.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding2.flipper.setDisplayedChild(0);
      }
    }
    deviceStatusFragment.connected = z2;
    // Removing the poller from the composite disposes it, which stops the interval.
    if (z2) {
      Disposable disposable = deviceStatusFragment.poller;
      if (disposable != null) {
        Log.d("DeviceStatusFragment", "[Poller] Stopping..");
        deviceStatusFragment.disposables.remove(disposable);
      }
    }
    // Only the exact Disconnected state starts polling; other non-connected states leave the
    // current poller as it is.
    if (Intrinsics.areEqual(sidekickState, SidekickState.SidekickDisconnected.INSTANCE)) {
      Log.d("DeviceStatusFragment", "[Poller] Starting");
      // Any earlier poller is disposed first, so repeated Disconnected emissions never leave two
      // intervals running.
      if (deviceStatusFragment.poller != null) {
        deviceStatusFragment.disposables.remove(deviceStatusFragment.poller);
      }
      // The first tick fires immediately, and then one fires every 3 seconds on the io scheduler.
      Disposable subscribe = Observable.interval(0L, 3L, TimeUnit.SECONDS, Schedulers.io()).subscribe(new PollerTick(deviceStatusFragment));
      Intrinsics.checkNotNullExpressionValue(subscribe, "private fun startPoller(\u2026posables)\n        }\n    }");
      deviceStatusFragment.poller = DisposableKt.addTo(subscribe, deviceStatusFragment.disposables);
    }
    // Device info is redrawn after the connected flag is updated, on every emission.
    deviceStatusFragment.bindDeviceInfo();
  }
}
