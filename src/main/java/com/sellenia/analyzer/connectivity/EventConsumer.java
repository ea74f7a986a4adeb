/*
 * Click sink for roaming-history rows: RoamingHistoryAdapter subscribes one instance per row
 * holder to that row's mapped click stream, and each emitted ConnectivityClickEvent is passed to
 * the owning adapter's intentFactory.handle.
 */
package com.sellenia.analyzer.connectivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

public final class EventConsumer<T> implements Consumer {
    public final RoamingHistoryAdapter adapter;

    public EventConsumer(RoamingHistoryAdapter roamingHistoryAdapter) {
        this.adapter = roamingHistoryAdapter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // ConnectivityClickEvent.
        ConnectivityClickEvent connectivityClickEvent = (ConnectivityClickEvent) obj;
        o_2.f(connectivityClickEvent, "it");
        this.adapter.intentFactory.handle(connectivityClickEvent);
    }
}
