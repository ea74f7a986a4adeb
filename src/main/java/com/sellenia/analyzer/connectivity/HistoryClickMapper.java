package com.sellenia.analyzer.connectivity;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import we.o_2;

/**
 * Maps a click on a roaming-history row to HistoryClick with the item the row's holder shows at
 * the time of the click.
 */
public final class HistoryClickMapper<T, R> implements Function {
    public final RoamingHistoryAdapter.ViewHolder holder;

    public HistoryClickMapper(RoamingHistoryAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        o_2.f((Unit) obj, "it");
        return new ConnectivityClickEvent.HistoryClick(this.holder.item);
    }
}
