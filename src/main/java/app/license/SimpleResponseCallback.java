package app.license;

import app.callbacks.SimpleCallback;
import bh.a0_2;
import we.o_2;

/**
 * Success requires a code of exactly 204, so other success codes such as 200 still report onError,
 * as do transport failures.
 */
public final class SimpleResponseCallback implements bh.d_2<String> {
    public final SimpleCallback callback;

    public SimpleResponseCallback(ProcessResultAdapter processResultAdapter) {
        this.callback = processResultAdapter;
    }

    @Override
    public final void a(bh.b_2<String> call, Throwable t) {
        o_2.g(call, "call");
        o_2.g(t, "t");
        this.callback.onError();
    }

    @Override
    public final void b(bh.b_2<String> call, a0_2<String> response) {
        o_2.g(call, "call");
        o_2.g(response, "response");
        if (response.a.j == 204) {
            this.callback.onSuccess();
            return;
        }
        this.callback.onError();
    }
}
