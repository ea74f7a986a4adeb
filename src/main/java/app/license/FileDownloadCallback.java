/*
 * Saves a downloaded response body to a target file and then hands that file to the listener.
 * Network failures, and any exception while reading the body or writing the file, are reported
 * through onError.
 */
package app.license;

import app.callbacks.FileCallback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import we.o_2;

import java.io.File;
import java.io.FileOutputStream;

public final class FileDownloadCallback implements retrofit2.Callback<ResponseBody> {
    public final FileCallback callback;
    public final File file;

    public FileDownloadCallback(File file, app.spectrum.FileDownloadCallback fileDownloadListener) {
        this.file = file;
        this.callback = fileDownloadListener;
    }

    @Override
    public final void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError(new Exception(t));
    }

    @Override
    public final void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        ResponseBody body = response.body();
        if (body != null) {
            try {
                // The whole body is read into memory with bytes() and written in one call.
                // Try-with-resources closes the stream before onFileReady runs, so the listener
                // receives a completely written file.
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.file)) {
                    fileOutputStream.write(body.bytes());
                }
                this.callback.onFileReady(this.file);
            } catch (Exception e) {
                this.callback.onError(e);
            }
        }
    }
}
