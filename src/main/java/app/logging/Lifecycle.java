package app.logging;

/**
 * A common interface for components that have a lifecycle with start/stop semantics.
 */
public interface Lifecycle {

    /**
     * Start this component.
     */
    void start();

    /**
     * Stop this component.
     */
    void stop();

    /**
     * Check whether this component is currently running.
     *
     * @return whether the component is currently running
     */
    boolean isRunning();
}
