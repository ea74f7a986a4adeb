/*
 * Returns a new ExportFormatDefault built with no arguments; the receiving Scope is cast and
 * checked but not used for any lookup.
 */
package app.di2;

import settings.defaults.ExportFormatDefault;

import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiStateFactory extends Lambda implements Function2 {
    public static final WifiStateFactory INSTANCE = new WifiStateFactory();

    public WifiStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ExportFormatDefault is one of the seventeen defaults SessionStateFactory requests for
        // ModelStateAggregator.
        return new ExportFormatDefault();
    }
}
