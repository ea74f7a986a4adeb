/*
 * Returns a new SecondaryTypeToken with no arguments; the receiving Scope is not consulted.
 */
package app.di2;

import app.token.SecondaryTypeToken;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SidekickRegistryFactory extends Lambda implements Function2 {
    public static final SidekickRegistryFactory INSTANCE = new SidekickRegistryFactory();

    public SidekickRegistryFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SecondaryTypeToken is the fourth argument ConnectivityMonitorFactory passes to
        // MainViewModel, right before PrimaryTypeToken.
        return new SecondaryTypeToken();
    }
}
