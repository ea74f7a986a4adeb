/*
 * Returns a new AoaEspChannel built with no arguments; no lookup is made on the receiving Scope.
 */
package app.di2;

import app.esp.AoaEspChannel;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanResultBufferFactory extends Lambda implements Function2 {
    public static final ScanResultBufferFactory INSTANCE = new ScanResultBufferFactory();

    public ScanResultBufferFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the AoaEspChannel type that ExportServiceFactory asks its Scope for when
        // building ConfigStore.
        return new AoaEspChannel();
    }
}
