/*
 * Builds a ModelStateLogger from a StoreRegistry and a ModelStateAggregator fetched from the
 * receiving Scope, in that order.
 */
package app.di2;

import app.diagnostics.ModelStateLogger;
import app.screens.StoreRegistry;
import app.model3.ModelStateAggregator;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ManagerFactory extends Lambda implements Function2 {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModelStateAggregator is the type SessionStateFactory constructs; StoreRegistry is looked
        // up first, so it is fetched even when the second lookup fails.
        return new ModelStateLogger((StoreRegistry) scope.a(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class), null), (ModelStateAggregator) scope.a(null, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), null));
    }
}
