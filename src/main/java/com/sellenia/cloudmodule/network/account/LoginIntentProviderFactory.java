/*
 * Supplies the IntentProvider that AuthenticatorService wraps in a kotlin.Lazy. invoke starts a
 * call chain from the stored component, passes the IntentProvider class reference and returns the
 * result uncast.
 */
package com.sellenia.cloudmodule.network.account;

import android.content.ComponentCallbacks;

import app.callbacks.IntentProvider;

import app.dynamite.b_2;

import ld.c;

import kotlin.jvm.functions.Function0;

import we.c0_2;
import we.p_2;

public final class LoginIntentProviderFactory extends p_2 implements Function0 {
    @Override
    public final Object invoke() {
        return ((c) b_2.U(this.callbacks).a).c().a(null, c0_2.a(IntentProvider.class), null);
    }

    public final ComponentCallbacks callbacks;

    public LoginIntentProviderFactory(ComponentCallbacks androidComponent) {
        super(0);
        this.callbacks = androidComponent;
    }
}
