/*
 * Zero-argument Kotlin lambda that resolves a SpectrumGraphIntents for the ComponentCallbacks it
 * holds; SpectrumGraphActivity wraps it in a Lazy for its presenter field.
 */
package com.sellenia.analyzer.spectrum;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import app.graph.SpectrumGraphIntents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class PresenterInitializer
        extends Lambda<SpectrumGraphIntents> implements Function0<SpectrumGraphIntents> {
    public final ComponentCallbacks kc;

    public PresenterInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.kc = componentCallbacks;
    }

    @Override
    public final SpectrumGraphIntents invoke() {
        // Resolved through the object AppDatabases.getKoin returns for kc; the cast throws
        // ClassCastException if another type comes back.
        return (SpectrumGraphIntents) ((ld.c) AppDatabases.getKoin(this.kc).a).c().a(null, Reflection.a(SpectrumGraphIntents.class), null);
    }
}
