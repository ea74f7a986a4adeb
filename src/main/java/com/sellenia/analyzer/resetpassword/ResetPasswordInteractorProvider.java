package com.sellenia.analyzer.resetpassword;

import android.content.ComponentCallbacks;
import app.dynamite.AppDatabases;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ld.c;
import resetpassword.ResetPasswordInteractor;

/**
 * Initializer for ResetPasswordActivity's interactor. Each call looks up ResetPasswordInteractor
 * by class, and the surrounding Lazy keeps the first result.
 */
public final class ResetPasswordInteractorProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ResetPasswordInteractorProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((c) AppDatabases.koinOf(this.callbacks).a).c().a(null, Reflection.getOrCreateKotlinClass(ResetPasswordInteractor.class), null);
    }
}
