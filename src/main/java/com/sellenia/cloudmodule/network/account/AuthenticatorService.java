/*
 * Bound Android Service whose onBind builds a TokenAuthenticator from this service and an
 * IntentProvider, then returns that authenticator's binder. The IntentProvider is read from a Lazy
 * field wrapping a LoginIntentProviderFactory that holds this service. The static
 * $$delegatedProperties array stores a Kotlin property reference describing that field.
 */
package com.sellenia.cloudmodule.network.account;

import app.account.TokenAuthenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.reflect.KProperty;

import app.callbacks.IntentProvider;

import app.dynamite.b_2;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

import we.c0_2;
import we.o_2;

public final class AuthenticatorService extends Service {
    public static final KProperty[] $$delegatedProperties;

    public final Lazy loginIntentProvider = b_2.f0(new LoginIntentProviderFactory(this));

    @Override
    public final IBinder onBind(Intent intent) {
        o_2.g(intent, "intent");
        // Every bind creates a new TokenAuthenticator; only the IntentProvider comes from the
        // shared Lazy field.
        return new TokenAuthenticator(this, (IntentProvider) this.loginIntentProvider.getValue()).getIBinder();
    }

    static {
        // Records the field name and its getter signature as a Kotlin property reference on this
        // class.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(
                c0_2.a(AuthenticatorService.class), "loginIntentProvider",
                "getLoginIntentProvider()Lcom/sellenia/cloudmodule/network/interfaces/LaunchIntentProvider;");
        c0_2.a.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference};
    }
}
