/*
 * Supplies the StoreRegistry behind InterferenceListActivity's stateSource4 lazy: invoke asks a
 * lookup reached through b_2.U on the stored ComponentCallbacks for an instance keyed by that
 * Kotlin class.
 */
package com.sellenia.analyzer.interference;

import android.content.ComponentCallbacks;

import app.screens.StoreRegistry;

import app.dynamite.b_2;

import ld.c;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class StateSourceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public StateSourceResolver(ComponentCallbacks componentCallbacks) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((c) b_2.U(this.$this_inject).a).c().a(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class), null);
    }
}
