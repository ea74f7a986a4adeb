/*
 * Supplies the StoreRegistry from dependency injection as a zero-argument function.
 * DeviceStatusFragment wraps it with AppDatabases.lazy and reads the result through its
 * eventSource field in onResume.
 */
package app.devicestatus;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;
import app.screens.StoreRegistry;
import injection.InjectionContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceStatusFragment$eventSource extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DeviceStatusFragment$eventSource(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Reaches the injection scope through the owner tied to the stored callbacks, then asks
        // that scope for the instance registered under the StoreRegistry class, with both other
        // arguments null.
        return ((InjectionContext) AppDatabases.koinOwner(this.callbacks).context).getScope().get(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class),
                null);
    }
}
