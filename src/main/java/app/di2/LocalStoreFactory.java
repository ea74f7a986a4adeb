/*
 * Returns a new SplashStateStore built with no arguments; nothing is fetched from the receiving
 * Scope.
 */
package app.di2;

import store.SplashStateStore;

import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalStoreFactory extends Lambda implements Function2 {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SplashStateStore is the first of the twenty-seven arguments ConnectivityMonitorFactory
        // passes to MainViewModel.
        return new SplashStateStore();
    }
}
