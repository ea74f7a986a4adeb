/*
 * Turns a failure from an rx chain (DeleteProfileIntent uses it) into a list-screen error: each
 * Throwable is wrapped in a ShowErrorStateIntent, passed through Utils.newBlockWrapper and pushed
 * onto the intents stream of the processor's listViewModelStore.
 */
package app.state3;

import io.reactivex.rxjava3.functions.Consumer;

import we.Intrinsics;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

public final class ErrorStateConsumer implements Consumer {
    public final RequirementProfileProcessor processor;

    public ErrorStateConsumer(RequirementProfileProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.f(th, "p0");
        RequirementProfileProcessor processor = this.processor;
        ShowErrorStateIntent intent = new ShowErrorStateIntent(th);
        StateStore store = processor.listViewModelStore;
        FunctionTransform wrapped = Utils.newBlockWrapper(intent);
        store.intents.onNext(wrapped);
    }
}
