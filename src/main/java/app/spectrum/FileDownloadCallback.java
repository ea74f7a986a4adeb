/*
 * Adapts a FileCallback to an ObservableEmitter. A ready file becomes onNext, and an error becomes
 * onError.
 */
package app.spectrum;

import app.callbacks.FileCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

public final class FileDownloadCallback implements FileCallback {
    public final ObservableEmitter<File> emitter;

    public FileDownloadCallback(ObservableEmitter<File> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFileReady(File file) {
        // This does not call onComplete, so the subscriber is not told the stream has finished
        // when a file arrives.
        this.emitter.onNext(file);
    }

    @Override
    public final void onError(Exception exc) {
        this.emitter.onError(exc);
    }
}
