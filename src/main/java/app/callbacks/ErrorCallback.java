/*
 * Two-outcome callback: onComplete carries no data, and onError carries a Throwable.
 */
package app.callbacks;

public interface ErrorCallback {
    void onComplete();
    void onError(Throwable error);
}
