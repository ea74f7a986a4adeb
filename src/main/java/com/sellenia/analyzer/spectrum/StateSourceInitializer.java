/*
 * Zero-argument Kotlin lambda that resolves a StoreRegistry for the ComponentCallbacks it holds;
 * SpectrumGraphActivity wraps it in a Lazy for its stateSource5 field.
 */
package com.sellenia.analyzer.spectrum;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import app.screens.StoreRegistry;

public final class StateSourceInitializer
        extends Lambda<StoreRegistry> implements Function0<StoreRegistry> {
    public final ComponentCallbacks kc;

    public StateSourceInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.kc = componentCallbacks;
    }

    @Override
    public final StoreRegistry invoke() {
        // Resolved through the object AppDatabases.getKoin returns for kc; the cast throws
        // ClassCastException if another type comes back.
        return (StoreRegistry) ((ld.c) AppDatabases.getKoin(this.kc).a).c().a(null, Reflection.a(StoreRegistry.class), null);
    }
}
