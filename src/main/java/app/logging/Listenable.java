package app.logging;

import logcore.Listener;

/**
 * Interface for objects that can have listeners added for events of type E.
 *
 * @param <E> The type of event
 */
public interface Listenable<E> {
    /**
     * Adds a listener to receive events
     *
     * @param listener the listener to add
     */
    void addListener(Listener<E> listener);
}
