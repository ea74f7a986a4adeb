/*
 * Side effect that handleEvent runs for a scan click: it wraps DetailIntentFactory.INSTANCE with
 * Utils.newBlockWrapper and posts it to the firmware update store's intents stream, returning
 * Unit.
 */
package app.device.intent;

import app.intent2.DetailIntentFactory;
import app.sidekick.SidekickAction;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifyDataConfigSideEffect extends Lambda implements Function1 {

    public final DeviceEventProcessor store;

    public NotifyDataConfigSideEffect(DeviceEventProcessor store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$sideEffect");
        // Posts to firmwareUpdateModelStore, not to the device status store that handleEvent
        // itself posts to.
        StateStore stateStore = this.store.firmwareUpdateModelStore;
        FunctionTransform wrapper = Utils.newBlockWrapper(DetailIntentFactory.INSTANCE);
        stateStore.intents.onNext(wrapper);
        return Unit.INSTANCE;
    }
}
