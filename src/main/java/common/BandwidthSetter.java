/*
 * Turns a SearchView's query-text changes into an Observable. Subscribing installs a listener that
 * emits each new text, and disposing removes it.
 */
package common;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Source of the network search's keys (kind 6): emits the search field's text after every change.
 */
public final class BandwidthSetter implements ObservableOnSubscribe {
    public final int kind;
    public final Object view;

    public BandwidthSetter(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        ((SearchView) this.view).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public void a(String query) {
            }

            @Override
            public void b(String newText) {
                emitter.onNext(newText);
            }
        });
        // On disposal, the listener is set to null, which also removes any other listener
        // installed on the view in the meantime.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                ((SearchView) BandwidthSetter.this.view).setOnQueryTextListener(null);
            }
        });
    }
}
