/*
 * Outcome callback: onSuccess carries nothing, and onError carries the Exception.
 */
package app.callbacks;

public interface ResultCallback {
    public void onError(Exception error);
    public void onSuccess();
}
