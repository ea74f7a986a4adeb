package mvi;

import app.store2.StateStore;
import app.transform.Transform;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A StateStore whose intents a screen pushes under the name actions: both name the same subject.
 */
public class Store<S> extends StateStore<S> {
    public final PublishSubject<Transform<S>> actions;

    public Store(S startingState) {
        super(startingState);
        this.actions = this.intents;
    }
}
