/*
 * Turns view events into RxJava emissions, with kind picking the event: subscribe either forwards
 * clicks or reports a radio group's checked id.
 */
package viewsupport;

import android.view.View;
import android.widget.RadioGroup;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import viewevents.CheckedChangeEmitter;
import viewevents.ClickEmitterListener;

/**
 * Source of ViewEventsKt.buttonClicks (kind 4: one Unit per click) and radioCheckedChanges
 * (kind 5: the checked id at subscription, then on every change).
 */
public final class IndexedEmitterSource implements ObservableOnSubscribe {
    public final int kind;
    public final Object view;

    public IndexedEmitterSource(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 4:
                ((View) this.view).setOnClickListener(new ClickEmitterListener(emitter, 1));
                // Without this return, kind 4 would fall into the radio group branch.
                return;
            default:
                // Emitting first gives each subscriber the current id at once, -1 when no button
                // is checked; any kind but 4 needs a RadioGroup view.
                emitter.onNext(((RadioGroup) this.view).getCheckedRadioButtonId());
                ((RadioGroup) this.view).setOnCheckedChangeListener(new CheckedChangeEmitter(emitter));
        }
    }
}
