package app.license;

import app.callbacks.StartCallback;
import bh.a0_2;
import lf.c0_2;
import we.o_2;

/**
 * On failure it reports the throwable's localized message. On an unsuccessful reply it reports the
 * error body text, or "Error registering user" when there is none.
 */
public final class RegistrationResponseCallback implements bh.d_2<String> {
    public final StartCallback callback;

    public RegistrationResponseCallback(RegistrationResultAdapter registrationResultAdapter) {
        this.callback = registrationResultAdapter;
    }

    @Override
    public final void a(bh.b_2<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        StartCallback startCallback = this.callback;
        String localizedMessage = t.getLocalizedMessage();
        o_2.b(localizedMessage, "t.localizedMessage");
        startCallback.onMessage(localizedMessage);
    }

    @Override
    public final void b(bh.b_2<String> call, a0_2<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.a()) {
            this.callback.onStart();
            return;
        }
        StartCallback startCallback = this.callback;
        c0_2 errorBody = response.c;
        String str;
        if (errorBody == null || (str = errorBody.i()) == null) {
            str = "Error registering user";
        }
        startCallback.onMessage(str);
    }
}
