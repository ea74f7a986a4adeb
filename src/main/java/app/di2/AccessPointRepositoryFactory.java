/*
 * Builds a DataModelDispatcher from four settings defaults fetched through the Scope passed as
 * receiver. The fetches run in argument order, and the result is returned as an Object to whoever
 * invokes this two-argument function.
 */
package app.di2;

import app.intent2.DataModelDispatcher;
import settings.defaults.ToggleDefault;
import settings.defaults.SignalStrengthDefault;
import settings.defaults.AlarmDefault;
import settings.defaults.UnitDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class AccessPointRepositoryFactory extends Lambda implements Function2 {
    /**
     * Shared instance; the class has no instance fields, so one object can serve every call.
     */
    public static final AccessPointRepositoryFactory INSTANCE = new AccessPointRepositoryFactory();

    public AccessPointRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four types requested here are the ones DefaultSettingsFactory, EmptyCacheFactory,
        // AlarmDefaultFactory and UnitDefaultFactory construct.
        return new DataModelDispatcher((ToggleDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ToggleDefault.class), null), (SignalStrengthDefault) scope.a(null, Reflection.getOrCreateKotlinClass(SignalStrengthDefault.class), null), (AlarmDefault) scope.a(null, Reflection.getOrCreateKotlinClass(AlarmDefault.class), null), (UnitDefault) scope.a(null, Reflection.getOrCreateKotlinClass(UnitDefault.class), null));
    }
}
