/*
 * A state container. Callers push Transform intents into the intents subject, each intent is
 * applied to the current state in order, and each result is published on states and stored in the
 * state field. The replayed stream is connected during construction, so reduction runs even before
 * anything subscribes.
 */
package app.store2;

import app.transform.Transform;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class StateStore<S> {
    /**
     * The latest reduced state. It is set to the starting state when connect() runs, then to each
     * reduced state on the main thread.
     */
    public S state;
    public final PublishSubject<Transform<S>> intents;
    public final ConnectableObservable<S> states;

    // Applies an intent to the previous state to produce the next one.
    public static final class Reducer<T1, T2, R> implements BiFunction {
        public static final Reducer INSTANCE = new Reducer<>();

        @Override
        public final Object apply(Object oldState, Object intent) {
            Transform transform = (Transform) intent;
            // The intent computes the next state from the old one itself, and the reducer adds no
            // logic of its own.
            return transform.apply(oldState);
        }
    }

    public StateStore(S startingState) {
        PublishSubject<Transform<S>> create = PublishSubject.create();
        this.intents = create;
        // Intents are reduced on the main thread; the latest state is replayed to new subscribers.
        ConnectableObservable<S> replay = create.observeOn(AndroidSchedulers.mainThread()).scan(startingState, Reducer.INSTANCE).doOnNext(new Consumer() {
            @Override
            public final void accept(Object obj) {
                StateStore.this.state = (S) obj;
            }
        }).replay(1);
        // Connecting here subscribes at once, so intents pushed before anyone observes states are
        // still reduced.
        replay.connect();
        this.states = replay;
    }
}
