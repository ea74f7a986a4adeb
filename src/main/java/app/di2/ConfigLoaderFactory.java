/*
 * Builds a GradingManagerRepository from a RequirementsRepository, a Context and a
 * GradingManagerDataModelHolder taken from the receiving Scope, looked up in that order.
 */
package app.di2;

import android.content.Context;

import app.requirement.RequirementsRepository;
import app.spectrum.GradingManagerRepository;
import app.intent2.GradingManagerDataModelHolder;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ConfigLoaderFactory extends Lambda implements Function2 {
    public static final ConfigLoaderFactory INSTANCE = new ConfigLoaderFactory();

    public ConfigLoaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The RequirementsRepository asked for here is the app.requirement class that
        // ApiClientFactory constructs, and the GradingManagerRepository returned is the type
        // ConnectivityMonitorFactory later requests for MainViewModel.
        return new GradingManagerRepository((RequirementsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(RequirementsRepository.class), null), (Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (GradingManagerDataModelHolder) scope.a(null, Reflection.getOrCreateKotlinClass(GradingManagerDataModelHolder.class), null));
    }
}
