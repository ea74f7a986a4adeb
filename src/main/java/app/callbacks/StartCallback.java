/*
 * Callback with a start signal and text messages, the same shape as ProgressCallback.
 */
package app.callbacks;

public interface StartCallback {
    void onStart();
    void onMessage(String message);
}
