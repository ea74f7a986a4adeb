/*
 * Zero-argument factory that, when invoked, asks the container AppDatabases.koinOf returns for the
 * given component to supply a StoreRegistry by class; LoginActivity wraps it in a lazy so this
 * lookup happens on first use.
 */
package com.sellenia.analyzer.login;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ld.c;

import app.screens.StoreRegistry;

public final class EventSourceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public EventSourceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ((c) AppDatabases.koinOf(this.callbacks).a).c().a(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class), null);
    }
}
