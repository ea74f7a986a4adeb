/*
 * Returns a fresh ToggleDefault on each call; no dependency is fetched from the receiving Scope.
 */
package app.di2;

import settings.defaults.ToggleDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSettingsFactory extends Lambda implements Function2 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    public DefaultSettingsFactory() {
        // Arity 2: a receiver plus one parameter.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ToggleDefault is among the types AccessPointRepositoryFactory and SessionStateFactory
        // request from their Scope.
        return new ToggleDefault();
    }
}
