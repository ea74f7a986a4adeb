/*
 * Declares start, stop and release callbacks for a component whose resources are managed by its
 * owner.
 */
package app.network;

public interface Lifecycle {
    void start();
    void stop();
    void release();
}
