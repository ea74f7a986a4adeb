/*
 * Builds a ReplayConfigHolder from a Context, a Gson instance and a ReplayConfigLoader, each
 * fetched from the receiving Scope in argument order.
 */
package app.di2;

import android.content.Context;

import com.google.gson.Gson;

import app.replay.ReplayConfigHolder;
import app.replay.ReplayConfigLoader;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class GsonJsonParserFactory extends Lambda implements Function2 {
    public static final GsonJsonParserFactory INSTANCE = new GsonJsonParserFactory();

    public GsonJsonParserFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ReplayConfigLoader is also requested by StoreCoordinatorFactory for NetworkStateReplay,
        // and Context and Gson are the same keys ApiClientFactory uses; the lookups run left to
        // right, so a failure on Gson skips the ReplayConfigLoader lookup.
        return new ReplayConfigHolder((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (Gson) scope.a(null, Reflection.getOrCreateKotlinClass(Gson.class), null), (ReplayConfigLoader) scope.a(null, Reflection.getOrCreateKotlinClass(ReplayConfigLoader.class), null));
    }
}
