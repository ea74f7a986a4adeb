/*
 * The ping builder's disabled flag picks the intent. When the builder is enabled, a result with
 * error text yields the none intent and any other result yields a channel intent built from that
 * result. When it is disabled, the empty connectivity intent is sent whatever the result holds.
 */
package app.spectrum;

import android.text.TextUtils;

import app.intent2.ChannelIntentFactory;
import app.intent2.EmptyConnectivityIntent;
import app.intent2.NoneIntentFactory;
import app.intent2.PingDataModelHolder;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import ping.PingResult;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

/**
 * Logs each ping result and forwards a matching intent to the ping data store.
 */
public final class PingResultConsumer<T> implements Consumer {
    public final PingDependencies dependencies;

    public PingResultConsumer(final PingDependencies pingDependencies) {
        this.dependencies = pingDependencies;
    }

    @Override
    public final void accept(final Object value) {
        final PingResult it = (PingResult) value;
        Intrinsics.checkNotNullParameter(it, "it");

        // Each result is logged under the provider tag before the disabled check, so results
        // ignored by a disabled builder still appear in the log.
        dependencies.appLogger.log("network-debug-ping-provider", String.valueOf(it));
        final PingDependencies deps = dependencies;
        if (!deps.pingBuilder.disabled) {
            final PingDataModelHolder pingDataIntentFactory = deps.pingDataIntentFactory;
            pingDataIntentFactory.getClass();
            final StateStore pingDataModelStore = pingDataIntentFactory.pingDataModelStore;

            final FunctionTransform intent;
            // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty error string
            // takes this branch.
            if (!TextUtils.isEmpty(it.error)) {
                // A failed result is logged a second time, with the factory tag, through the
                // holder's own logger.
                pingDataIntentFactory.appLogger.log("network-debug-pingFactory", String.valueOf(it));
                intent = Utils.newBlockWrapper(NoneIntentFactory.INSTANCE);
            } else {
                intent = Utils.newBlockWrapper(new ChannelIntentFactory(it));
            }
            pingDataModelStore.intents.onNext(intent);
        } else {
            final StateStore pingDataModelStore = deps.pingDataIntentFactory.pingDataModelStore;
            final FunctionTransform intent = Utils.newBlockWrapper(EmptyConnectivityIntent.INSTANCE);
            pingDataModelStore.intents.onNext(intent);
        }
    }
}
