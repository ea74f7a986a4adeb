/*
 * Builds a SplashModel from an InitialState and a SessionManager fetched from the receiving Scope,
 * with InitialState first.
 */
package app.di2;

import splash.SplashModel;
import app.initial.InitialState;
import app.spectrum.SessionManager;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class SurveyProcessorFactory extends Lambda implements Function2 {
    public static final SurveyProcessorFactory INSTANCE = new SurveyProcessorFactory();

    public SurveyProcessorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionManager is the same key ProfileHolderFactory requests; since arguments are
        // evaluated left to right, a failed InitialState lookup means SessionManager is never
        // fetched.
        return new SplashModel((InitialState) scope.a(null, Reflection.getOrCreateKotlinClass(InitialState.class), null), (SessionManager) scope.a(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null));
    }
}
