/*
 * Supplies the ModelStateAggregator behind InterferenceListActivity's bandSource lazy: invoke
 * looks up an instance keyed by that Kotlin class, going through b_2.U on the stored
 * ComponentCallbacks.
 */
package com.sellenia.analyzer.interference;

import android.content.ComponentCallbacks;

import app.model3.ModelStateAggregator;

import app.dynamite.b_2;

import ld.c;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class BandSourceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public BandSourceResolver(ComponentCallbacks componentCallbacks) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((c) b_2.U(this.$this_inject).a).c().a(null, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), null);
    }
}
