package viewclicks;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import viewevents.ClickEmitterListener;

/**
 * Source of ViewEventsKt.clicks: each subscription sets a click listener on the view that emits
 * one Unit per click.
 */
public final class ViewClickSource implements ObservableOnSubscribe {
    public final View view;

    public ViewClickSource(View view) {
        this.view = view;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        this.view.setOnClickListener(new ClickEmitterListener(emitter, 0));
    }
}
