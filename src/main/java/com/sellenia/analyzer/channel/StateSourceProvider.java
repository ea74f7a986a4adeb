/*
 * A Function0 whose invoke takes the container that AppDatabases.koinHolder returns for the given
 * callbacks and asks it for an instance keyed by the ModelStateAggregator class.
 * ChannelListActivity wraps it with AppDatabases.lazyProvider and reads model states from the
 * result.
 */
package com.sellenia.analyzer.channel;

import android.content.ComponentCallbacks;

import app.model3.ModelStateAggregator;
import app.dynamite.AppDatabases;
import we.c0_2;
import we.p_2;

public final class StateSourceProvider extends p_2 implements kotlin.jvm.functions.Function0 {

    public final ComponentCallbacks callbacks;

    public StateSourceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ld.c koinContext = (ld.c) AppDatabases.koinHolder(this.callbacks).a;
        return koinContext.c().a(null, c0_2.a(ModelStateAggregator.class), null);
    }
}
