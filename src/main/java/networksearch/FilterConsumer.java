/*
 * On each ConnectionState.Connected from the model states stream, re-runs the fragment's filter
 * over its current networks and search key and resubmits the result to the adapter.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class FilterConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public FilterConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((ConnectionState.Connected) obj, "it");
        NetworkSearchFragment.applyFilter(this.fragment);
    }
}
