// Stand-in for logback-core's COWArrayList under its renamed name util.SnapshotList: items holds the elements, refresh() renews the array snapshot.
package util;

import java.util.concurrent.CopyOnWriteArrayList;

public class SnapshotList<E> {
    public final CopyOnWriteArrayList<E> items = new CopyOnWriteArrayList<>();
    public final E[] model;
    public E[] snapshot;

    public SnapshotList(E[] model) {
        this.model = model;
        this.snapshot = model;
    }

    public void refresh() {
        snapshot = items.toArray(model);
    }
}
