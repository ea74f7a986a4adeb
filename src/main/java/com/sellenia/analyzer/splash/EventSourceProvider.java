/*
 * Supplies the StoreRegistry for SplashActivity, which wraps this provider in a kotlin.Lazy.
 * invoke starts a call chain from the stored component, passes the StoreRegistry class reference
 * and returns the result uncast.
 */
package com.sellenia.analyzer.splash;

import android.content.ComponentCallbacks;

import app.dynamite.b_2;

import ld.c;

import app.screens.StoreRegistry;

import kotlin.jvm.functions.Function0;

import we.c0_2;
import we.p_2;

public final class EventSourceProvider extends p_2 implements Function0 {
    @Override
    public final Object invoke() {
        return ((c) b_2.U(this.callbacks).a).c().a(null, c0_2.a(StoreRegistry.class), null);
    }

    public final ComponentCallbacks callbacks;

    public EventSourceProvider(ComponentCallbacks androidComponent) {
        super(0);
        this.callbacks = androidComponent;
    }
}
