/*
 * Intent block for a back click whose result depends on the firmware update store's current state.
 */
package app.device.intent;

import app.sidekick.SidekickAction;
import app.state4.FirmwareState;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDataConfigIntent extends Lambda implements Function1 {

    public final DeviceEventProcessor store;

    public ShowDataConfigIntent(DeviceEventProcessor store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        // Returns RetryAction unless Intrinsics.a matches that state with
        // FirmwareState.FirmwareIdle.INSTANCE, in which case it returns CancelAction.
        return !Intrinsics.a(this.store.firmwareUpdateModelStore.state, FirmwareState.FirmwareIdle.INSTANCE) ? SidekickAction.RetryAction.instance : SidekickAction.CancelAction.instance;
    }
}
