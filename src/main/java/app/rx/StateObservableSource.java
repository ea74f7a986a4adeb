package app.rx;

import android.view.View;
import android.widget.CompoundButton;

import app.spectrum.SessionManager;
import app.spectrum.ToggleCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import viewevents.ClickEmitterListener;
import viewevents.CompoundCheckEmitter;

/**
 * Shared subscribe body; kind selects what source is: 1 signs the SessionManager's user out and
 * emits true once the server revoked the session (false otherwise), 2 emits one Unit per click on
 * a View, 4 emits the new checked state of a CompoundButton.
 */
public final class StateObservableSource implements ObservableOnSubscribe {
    public final int kind;
    public final Object source;

    public StateObservableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 1:
                SessionManager sessionManager = (SessionManager) this.source;
                sessionManager.cloudFacade.setOptions(new ToggleCallback(emitter));
                return;
            case 2:
                ((View) this.source).setOnClickListener(new ClickEmitterListener(emitter, 0));
                return;
            default:
                ((CompoundButton) this.source).setOnCheckedChangeListener(new CompoundCheckEmitter(emitter));
        }
    }
}
