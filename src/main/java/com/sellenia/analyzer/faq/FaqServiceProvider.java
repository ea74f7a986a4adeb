/*
 * Deferred lookup that, when invoked, fetches the ModelStateAggregator bound in the Koin container
 * reached through the given component, so wrapping it in a lazy value delays the lookup until
 * first use.
 */
package com.sellenia.analyzer.faq;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;
import app.model3.ModelStateAggregator;

import di.KoinContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FaqServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public FaqServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        KoinContext koinOf = (KoinContext) AppDatabases.koinOf(this.componentCallbacks).koin;
        // No qualifier or parameters are passed.
        return koinOf.getScope().get(null, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), null);
    }
}
