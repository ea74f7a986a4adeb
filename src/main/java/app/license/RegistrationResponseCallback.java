/*
 * Maps the result of posting project events to a StartCallback. Any 2xx response calls onStart.
 * Transport failures and error statuses call onMessage with a text.
 */
package app.license;

import app.callbacks.StartCallback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import we.o_2;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class RegistrationResponseCallback implements retrofit2.Callback<String> {
    public final StartCallback callback;

    public RegistrationResponseCallback(RegistrationResultAdapter registrationResultAdapter) {
        this.callback = registrationResultAdapter;
    }

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        StartCallback startCallback = this.callback;
        // For a transport failure, the throwable's localized message becomes the text.
        String localizedMessage = t.getLocalizedMessage();
        o_2.b(localizedMessage, "t.localizedMessage");
        startCallback.onMessage(localizedMessage);
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, Response<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.isSuccessful()) {
            this.callback.onStart();
            return;
        }
        StartCallback startCallback = this.callback;
        ResponseBody errorBody = response.errorBody();
        String str;
        try {
            // An error status uses the server's error body as the message, or the fixed text when
            // there is no body. If reading the body fails with IOException, it is rethrown
            // unchecked and onMessage is not called.
            if (errorBody == null || (str = errorBody.string()) == null) {
                str = "Error registering user";
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        startCallback.onMessage(str);
    }
}
