/*
 * Builds a WifiConnectionReader from a Context and a FileLogger, both fetched from the receiving
 * Scope, with the Context looked up first.
 */
package app.di2;

import android.content.Context;

import app.diagnostics.FileLogger;
import app.replay.WifiConnectionReader;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A non-Scope receiver fails this cast before either lookup.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The WifiConnectionReader returned is the type StoreCoordinatorFactory requests when it
        // builds NetworkStateReplay.
        return new WifiConnectionReader((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null));
    }
}
