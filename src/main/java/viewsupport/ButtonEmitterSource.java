/*
 * Turns clicks on a view into an RxJava stream: subscribing installs a listener that passes each
 * click to the emitter.
 */
package viewsupport;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import viewevents.ClickEmitterListener;

/**
 * Source of ViewEventsKt.imageButtonClicks (kind 2): one Unit per click on the button.
 */
public final class ButtonEmitterSource implements ObservableOnSubscribe {
    public final int kind;
    public final Object view;

    public ButtonEmitterSource(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Android keeps one click listener per view, so a later subscription takes the clicks over
     * from an earlier one.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ((View) this.view).setOnClickListener(new ClickEmitterListener(emitter, 1));
    }
}
