package com.sellenia.analyzer.connectivity;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import we.o_2;

/**
 * Maps a click on the current access point row to NetworkClick for the radio the screen shows
 * (apName), as a radio of the own network.
 */
public final class ConnectivityTitleMapper<T, R> implements Function {
    public final ConnectivityViewActivity activity;

    public ConnectivityTitleMapper(ConnectivityViewActivity connectivityViewActivity) {
        this.activity = connectivityViewActivity;
    }

    @Override
    public final Object apply(Object obj) {
        o_2.f((Unit) obj, "it");
        return new ConnectivityClickEvent.NetworkClick(this.activity.apName, true);
    }
}
