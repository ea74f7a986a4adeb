package app.license;

import app.callbacks.ResultCallback;
import app.analytics.AppEventCallback;
import app.errors.EventSendingFailedException;
import app.errors.UnauthorizedException;
import bh.a0_2;
import lf.c0_2;
import we.o_2;

/**
 * A transport failure is wrapped in a plain Exception. An unsuccessful code of 401 becomes
 * UnauthorizedException, and any other code becomes EventSendingFailedException carrying that
 * code.
 */
public final class EventSendCallback implements bh.d_2<c0_2> {
    public final ResultCallback callback;

    public EventSendCallback(AppEventCallback appEventCallback) {
        this.callback = appEventCallback;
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
        if (response.a()) {
            this.callback.onSuccess();
            return;
        }
        int statusCode = response.a.j;
        if (statusCode != 401) {
            this.callback.onError(new EventSendingFailedException(statusCode));
        } else {
            this.callback.onError(new UnauthorizedException());
        }
    }
}
