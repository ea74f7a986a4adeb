/*
 * Builds a ConfigStore around the AoaEspChannel fetched from the receiving Scope.
 */
package app.di2;

import app.usb.ConfigStore;
import app.esp.AoaEspChannel;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ExportServiceFactory extends Lambda implements Function2 {
    public static final ExportServiceFactory INSTANCE = new ExportServiceFactory();

    public ExportServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver of another type fails this cast with ClassCastException before the lookup.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AoaEspChannel is the type ScanResultBufferFactory constructs; if the lookup throws, no
        // ConfigStore is created.
        return new ConfigStore((AoaEspChannel) scope.a(null, Reflection.getOrCreateKotlinClass(AoaEspChannel.class), null));
    }
}
