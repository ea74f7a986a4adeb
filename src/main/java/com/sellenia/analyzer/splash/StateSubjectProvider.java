package com.sellenia.analyzer.splash;

import android.content.ComponentCallbacks;

import app.initial.InitialState;

import app.dynamite.b_2;

import ld.c;

import kotlin.jvm.functions.Function0;

import we.c0_2;
import we.p_2;

/**
 * Runs the InitialState lookup for the given component; SplashActivity queues the license check
 * intent on its store.
 */
public final class StateSubjectProvider extends p_2 implements Function0 {
    @Override
    public final Object invoke() {
        return ((c) b_2.U(this.callbacks).a).c().a(null, c0_2.a(InitialState.class), null);
    }

    public final ComponentCallbacks callbacks;

    public StateSubjectProvider(ComponentCallbacks androidComponent) {
        super(0);
        this.callbacks = androidComponent;
    }
}
