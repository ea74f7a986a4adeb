/*
 * Turns text changes of one view into an RxJava stream by attaching a TextChangeEmitter listener
 * that feeds the subscriber's emitter.
 */
package callbacks;

import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import viewevents.TextChangeEmitter;

/**
 * Source of ViewEventsKt.textChanges (kind 3): emits the full text after every change.
 */
public final class TextEmitterSource implements ObservableOnSubscribe {
    public final int kind;
    public final Object view;

    public TextEmitterSource(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Casts view to TextView, failing with ClassCastException otherwise; each subscription adds
     * one more listener.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ((TextView) this.view).addTextChangedListener(new TextChangeEmitter(emitter));
    }
}
