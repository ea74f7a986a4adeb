package app.callbacks;

/**
 * Reports whether the session was revoked: onSuccess after the server confirmed it, onError
 * otherwise.
 */
public interface RevokeCallback {
    void onSuccess();
    void onError();
}
