/*
 * A search query listener whose two callbacks, a and b, each forward a non-null query string to a
 * String emitter, so query text becomes items on an Observable.
 */
package viewevents;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SearchQueryEmitter implements SearchView.OnQueryTextListener
{
    public final ObservableEmitter<String> emitter;

    public SearchQueryEmitter(final ObservableEmitter<String> emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void a(final String s) {
        // Null strings are dropped here because RxJava emitters do not accept null items.
        if (s != null) {
            this.emitter.onNext(s);
        }
    }

    @Override
    public final void b(final String s) {
        if (s != null) {
            this.emitter.onNext(s);
        }
    }
}
