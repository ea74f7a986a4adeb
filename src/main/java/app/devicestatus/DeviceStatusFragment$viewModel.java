/*
 * Supplies the DeviceEventProcessor from dependency injection as a zero-argument function.
 * DeviceStatusFragment wraps it with AppDatabases.lazy and passes every merged view event to it.
 */
package app.devicestatus;

import android.content.ComponentCallbacks;

import app.device.intent.DeviceEventProcessor;
import app.dynamite.AppDatabases;
import injection.InjectionContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceStatusFragment$viewModel extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DeviceStatusFragment$viewModel(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Reaches the injection scope through the owner tied to the stored callbacks, then asks
        // that scope for the instance registered under the DeviceEventProcessor class, with both
        // other arguments null.
        return ((InjectionContext) AppDatabases.koinOwner(this.callbacks).context).getScope().get(null, Reflection.getOrCreateKotlinClass(DeviceEventProcessor.class),
                null);
    }
}
