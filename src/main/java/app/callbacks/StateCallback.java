/*
 * Callback with a start signal and text messages, the same shape as StartCallback.
 */
package app.callbacks;

public interface StateCallback {
    void onMessage(String message);
    void onStart();
}
