package app.logging;

import logcore.Listener;
import util.SnapshotList;

/**
 * A list of listeners for events of type E.
 *
 * @param <E> The type of event
 */
public final class ListenerList<E> implements Listenable<E> {
    /**
     * The snapshot list of listeners
     */
    public final SnapshotList<Listener<E>> listeners = new SnapshotList<>(new Listener[0]);

    static {
        System.currentTimeMillis();
    }

    @Override
    public void addListener(Listener<E> listener) {
        // refresh runs after every add, even when the listener was already in items and nothing
        // was added.
        SnapshotList<Listener<E>> list = this.listeners;
        list.items.addIfAbsent(listener);
        list.refresh();
    }
}
