/*
 * Rx consumer that reacts to each SearchEvent.Idle from the store registry's merged changes by
 * asking the fragment to build and attach its list adapter. setupAdapter only builds the adapter
 * while none exists.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Consumer;

import search.SearchEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterInitConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public AdapterInitConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        // The cast throws if anything but Idle arrives; the ofType(SearchEvent.Idle) filter in
        // onResume keeps other types out.
        Intrinsics.checkNotNullParameter((SearchEvent.Idle) obj, "it");
        NetworkSearchFragment.setupAdapter(this.fragment);
    }
}
