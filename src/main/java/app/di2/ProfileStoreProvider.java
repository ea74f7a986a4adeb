/*
 * Returns a new StatusPacketHandler on each invocation; the two arguments are checked for null and
 * not otherwise used, so each call yields a separately constructed handler.
 */
package app.di2;

import app.usb.StatusPacketHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qg.a_2;

import sg.b_2;

public final class ProfileStoreProvider extends Lambda implements Function2 {
    public static final ProfileStoreProvider INSTANCE = new ProfileStoreProvider();

    public ProfileStoreProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parameters = (a_2) obj2;
        // A null argument fails here with the parameter name, before construction.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StatusPacketHandler();
    }
}
