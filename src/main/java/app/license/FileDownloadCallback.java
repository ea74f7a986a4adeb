package app.license;

import app.callbacks.FileCallback;
import app.spectrum.FileDownloadListener;
import bh.a0_2;
import lf.c0_2;
import we.o_2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the whole body to the file, replacing earlier content. A null body calls neither
 * onFileReady nor onError.
 */
public final class FileDownloadCallback implements bh.d_2<c0_2> {
    public final FileCallback callback;
    public final File file;

    public FileDownloadCallback(File file, FileDownloadListener fileDownloadListener) {
        this.file = file;
        this.callback = fileDownloadListener;
    }

    @Override
    public final void a(bh.b_2<c0_2> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError(new Exception(t));
    }

    @Override
    public final void b(bh.b_2<c0_2> call, a0_2<c0_2> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        c0_2 body = response.b;
        if (body != null) {
            try {
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.file)) {
                    fileOutputStream.write(body.a());
                }
                // Runs only after try-with-resources has closed the stream, so the file is
                // complete when handed over.
                this.callback.onFileReady(this.file);
            } catch (Exception e) {
                this.callback.onError(e);
            }
        }
    }
}
