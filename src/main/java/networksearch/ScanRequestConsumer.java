/*
 * Closes the sheet whenever a SearchEvent.Finished arrives from the store registry's merged
 * changes. Dismissal then runs the fragment's onDismiss analytics.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Consumer;

import search.SearchEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ScanRequestConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public ScanRequestConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((SearchEvent.Finished) obj, "it");
        this.fragment.dismiss();
    }
}
