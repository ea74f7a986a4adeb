/*
 * Maps each Unit emission to a NetworkClick carrying the holder's current item id and
 * color-indicator flag. Both are read when apply runs, so a rebound holder reports its new item.
 */
package com.sellenia.analyzer.ap;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import we.Intrinsics;

public final class ViewStateMapper<T, R> implements Function {
	public final AccessPointAdapter.AccessPointViewHolder holder;

	public ViewStateMapper(AccessPointAdapter.AccessPointViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final Object apply(Object o) {
		Intrinsics.f((Unit) o, "it");
		return new AccessPointClick.NetworkClick(this.holder.item.getId(), this.holder.hasColorIndicator);
	}
}
