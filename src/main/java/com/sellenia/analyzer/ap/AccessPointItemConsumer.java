/*
 * Passes each click from an adapter row's stream to that adapter's event handler.
 */
package com.sellenia.analyzer.ap;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AccessPointItemConsumer<T> implements Consumer {

    public final AccessPointAdapter adapter;

    public AccessPointItemConsumer(AccessPointAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {

        // Any value that is not an AccessPointClick fails here with a ClassCastException before
        // reaching the handler.
        AccessPointClick click = (AccessPointClick) obj;
        Intrinsics.checkNotNullParameter(click, "it");
        adapter.accessPointIntentFactory.handleEvent(click);
    }
}
