/*
 * Intent block for a link click: when invoked it first posts ShowChainedIdleIntent, wrapped by
 * Utils.newBlockWrapper, to the device status store's intents stream. It then returns a
 * VisitUrlAction carrying the click's url.
 */
package app.device.intent;

import app.devicestatus.Action2;
import app.sidekick.SidekickAction;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmitResultIntent extends Lambda implements Function1 {

    public final DeviceEventProcessor store;
    public final Action2.LinkClick result;

    public EmitResultIntent(DeviceEventProcessor store, Action2.LinkClick linkClick) {
        super(1);
        this.store = store;
        this.result = linkClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$intent");
        ShowChainedIdleIntent block = ShowChainedIdleIntent.INSTANCE;
        StateStore stateStore = this.store.deviceStatusModelStore;
        FunctionTransform wrapper = Utils.newBlockWrapper(block);
        // This second flow goes to the same store that handleEvent posts to, and is posted before
        // the VisitUrlAction is returned.
        stateStore.intents.onNext(wrapper);
        return new SidekickAction.VisitUrlAction(this.result.url);
    }
}
