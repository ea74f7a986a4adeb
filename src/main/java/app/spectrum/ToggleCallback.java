/*
 * Maps a task listener's success to true and its error to false on an RxJava emitter, one value
 * per callback, without completing the stream.
 */
package app.spectrum;

import app.callbacks.NetworkApi;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ToggleCallback implements NetworkApi.TaskListener {
    public final ObservableEmitter<Boolean> emitter;

    public ToggleCallback(final ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.onNext(true);
    }

    @Override
    public void onError() {
        emitter.onNext(false);
    }
}
