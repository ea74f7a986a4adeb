/*
 * Returns a new ChannelViewModel built with no arguments, without reading from the receiving
 * Scope.
 */
package app.di2;

import app.viewmodel.ChannelViewModel;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StandaloneServiceFactory extends Lambda implements Function2 {
    public static final StandaloneServiceFactory INSTANCE = new StandaloneServiceFactory();

    public StandaloneServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Only the casts and checks run before construction.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChannelViewModel is the first argument ProfileHolderFactory passes to
        // ResetPasswordInteractor.
        return new ChannelViewModel();
    }
}
