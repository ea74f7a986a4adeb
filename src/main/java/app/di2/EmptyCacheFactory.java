/*
 * Returns a new SignalStrengthDefault on each call without reading anything from the receiving
 * Scope.
 */
package app.di2;

import settings.defaults.SignalStrengthDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyCacheFactory extends Lambda implements Function2 {
    public static final EmptyCacheFactory INSTANCE = new EmptyCacheFactory();

    public EmptyCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccessPointRepositoryFactory and SessionStateFactory both ask their Scope for this type
        // when building their own objects.
        return new SignalStrengthDefault();
    }
}
