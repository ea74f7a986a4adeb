/*
 * Builds a ResetPasswordInteractor from a ChannelViewModel and a SessionManager taken from the
 * receiving Scope, in that order.
 */
package app.di2;

import resetpassword.ResetPasswordInteractor;
import app.spectrum.SessionManager;
import app.viewmodel.ChannelViewModel;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class ProfileHolderFactory extends Lambda implements Function2 {
    public static final ProfileHolderFactory INSTANCE = new ProfileHolderFactory();

    public ProfileHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // The receiver is cast first, so a wrong receiver type throws here.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChannelViewModel is the type StandaloneServiceFactory constructs, and SessionManager is
        // also requested by SurveyProcessorFactory; a failure on the first lookup skips the
        // second.
        return new ResetPasswordInteractor((ChannelViewModel) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelViewModel.class), null), (SessionManager) scope.a(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null));
    }
}
