/*
 * Turns the Retrofit outcome of an analytics post into a ResultCallback result. A 2xx response is
 * success and 401 becomes UnauthorizedException. Any other status becomes
 * EventSendingFailedException carrying the code, and transport failures are wrapped in a plain
 * Exception.
 */
package app.license;

import app.callbacks.ResultCallback;
import app.analytics.AppEventCallback;
import app.errors.EventSendingFailedException;
import app.errors.UnauthorizedException;
import retrofit2.Response;
import okhttp3.ResponseBody;
import we.o_2;

public final class EventSendCallback implements retrofit2.Callback<ResponseBody> {
    public final ResultCallback callback;

    public EventSendCallback(AppEventCallback appEventCallback) {
        this.callback = appEventCallback;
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
        if (response.isSuccessful()) {
            this.callback.onSuccess();
            return;
        }
        // For example, a 500 response yields EventSendingFailedException(500), while 401 maps to
        // UnauthorizedException, which does not carry the code.
        int statusCode = response.code();
        if (statusCode != 401) {
            this.callback.onError(new EventSendingFailedException(statusCode));
        } else {
            this.callback.onError(new UnauthorizedException());
        }
    }
}
