/*
 * Creates a new GraphModeDefault with no constructor arguments; the Scope receiver is cast and
 * checked but not consulted.
 */
package app.di2;

import settings.defaults.GraphModeDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyModelFactory extends Lambda implements Function2 {
    public static final EmptyModelFactory INSTANCE = new EmptyModelFactory();

    public EmptyModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // GraphModeDefault is the first argument SettingsRepositoryFactory passes to
        // IntentFactories and the second argument SessionStateFactory passes to
        // ModelStateAggregator.
        return new GraphModeDefault();
    }
}
