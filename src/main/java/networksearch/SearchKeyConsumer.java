/*
 * Sets each SearchEvent.Searching key as the fragment's current filter and refilters the cached
 * networks right away.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Consumer;

import search.SearchEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public SearchKeyConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        SearchEvent.Searching searching = (SearchEvent.Searching) obj;
        Intrinsics.checkNotNullParameter(searching, "it");
        NetworkSearchFragment fragment = this.fragment;
        // The new key replaces the old one rather than extending it; an empty key matches every
        // SSID in applyFilter.
        fragment.searchKey = searching.key;
        NetworkSearchFragment.applyFilter(fragment);
    }
}
