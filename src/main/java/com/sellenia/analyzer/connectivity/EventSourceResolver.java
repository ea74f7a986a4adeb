/*
 * A Function0 that ConnectivityViewActivity passes to b_2.f0 for eventSourceLazy; the activity
 * casts the resulting value to StoreRegistry and uses its mergeChanges() for the screen-state
 * subscriptions.
 */
package com.sellenia.analyzer.connectivity;

import android.content.ComponentCallbacks;

import app.dynamite.b_2;

import app.screens.StoreRegistry;

import kotlin.jvm.functions.Function0;

import we.c0_2;
import we.p_2;

// Looks up the StoreRegistry for the given component.
public final class EventSourceResolver extends p_2 implements Function0 {
    /**
     * Kept from construction and read again on every invoke() call.
     */
    public final ComponentCallbacks callbacks;

    public EventSourceResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ld.c koinContext = (ld.c) b_2.U(callbacks).a;
        return koinContext.c().a(null, c0_2.a(StoreRegistry.class), null);
    }
}
