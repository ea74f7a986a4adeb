/*
 * Creates a fresh DataChannelManager on every invocation, acting as a two-argument factory
 * function shared through a stateless INSTANCE.
 */
package app.di2;

import app.usb.DataChannelManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qg.a_2;

import sg.b_2;

public final class DefaultStateProvider extends Lambda implements Function2 {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    public DefaultStateProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parameters = (a_2) obj2;
        // A null scope or parameters argument throws here, before any DataChannelManager is
        // constructed.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Neither scope nor parameters is used beyond the null
        // checks.
        return new DataChannelManager();
    }
}
