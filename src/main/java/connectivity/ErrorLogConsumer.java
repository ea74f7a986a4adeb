/*
 * Logs a throwable's localized message at error level under the tag "ConnectivityAPAdapter";
 * throwables with no message log nothing. It holds no state, so the single INSTANCE is shared.
 */
package connectivity;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        we.o_2.f(th, "error");
        String localizedMessage = th.getLocalizedMessage();
        if (localizedMessage != null) {
            Log.e("ConnectivityAPAdapter", localizedMessage);
        }
    }
}
