package app.callbacks;

/**
 * Reports the outcome of a request that returns no data: onSuccess or onError.
 */
public interface SimpleCallback {
    void onSuccess();
    void onError();
}
