/*
 * Zero-argument Kotlin lambda that resolves a ModelStateAggregator for the ComponentCallbacks it
 * holds; SpectrumGraphActivity wraps it in a Lazy for its eventSource field.
 */
package com.sellenia.analyzer.spectrum;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import app.model3.ModelStateAggregator;

public final class EventSourceInitializer
        extends Lambda<ModelStateAggregator> implements Function0<ModelStateAggregator> {
    public final ComponentCallbacks kc;

    public EventSourceInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.kc = componentCallbacks;
    }

    @Override
    public final ModelStateAggregator invoke() {
        // Resolved through the object AppDatabases.getKoin returns for kc; the cast throws
        // ClassCastException if another type comes back.
        return (ModelStateAggregator) ((ld.c) AppDatabases.getKoin(this.kc).a).c().a(null, Reflection.a(ModelStateAggregator.class), null);
    }
}
