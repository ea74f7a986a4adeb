/*
 * Builds a PingDataModelHolder from a FileLogger and a ColorSchemeDefault fetched from the
 * receiving Scope, with the logger first.
 */
package app.di2;

import app.diagnostics.FileLogger;
import app.intent2.PingDataModelHolder;
import settings.defaults.ColorSchemeDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

/**
 * The class has no instance fields, so the result depends only on the Scope passed in.
 */
public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // FileLogger is the same key ContextServiceFactory, SettingsRepositoryFactory,
        // StoreCoordinatorFactory and ConnectivityMonitorFactory request; ColorSchemeDefault is
        // also one of the defaults SessionStateFactory requests.
        return new PingDataModelHolder((FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null), (ColorSchemeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ColorSchemeDefault.class), null));
    }
}
