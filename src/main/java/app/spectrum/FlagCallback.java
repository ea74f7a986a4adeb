/*
 * Relays a retry listener's outcome as a boolean on an RxJava emitter: true for success and false
 * for error, without completing or erroring the stream.
 */
package app.spectrum;

import app.callbacks.NetworkApi;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class FlagCallback implements NetworkApi.RetryListener {
    public final ObservableEmitter<Boolean> emitter;

    public FlagCallback(final ObservableEmitter<Boolean> emitter) {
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
