/*
 * Reduces a Retrofit response with a string body to a plain success or error for a SimpleCallback.
 */
package app.license;

import app.callbacks.SimpleCallback;
import retrofit2.Response;
import we.o_2;

public final class SimpleResponseCallback implements retrofit2.Callback<String> {
    public final SimpleCallback callback;

    public SimpleResponseCallback(ProcessResultAdapter processResultAdapter) {
        this.callback = processResultAdapter;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError();
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, Response<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        // Only status 204 counts as success. Any other code, including 200, and any transport
        // failure call onError with no details.
        if (response.code() == 204) {
            this.callback.onSuccess();
            return;
        }
        this.callback.onError();
    }
}
