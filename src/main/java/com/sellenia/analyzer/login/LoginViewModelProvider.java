/*
 * Zero-argument factory that, when invoked, asks the container AppDatabases.koinOf returns for the
 * given component to supply a LoginViewModel by class; LoginActivity wraps it in a lazy so the
 * view model is looked up once, on first use.
 */
package com.sellenia.analyzer.login;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ld.c;

import app.login2.LoginViewModel;

public final class LoginViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public LoginViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((c) AppDatabases.koinOf(this.callbacks).a).c().a(null, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null);
    }
}
