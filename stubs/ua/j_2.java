// Stand-in for datatransport's Uploader under its renamed name ua.j_2: c = the event store.
package ua;

public class j_2 {
    public final va.EventStore c;

    public j_2(va.EventStore eventStore) {
        this.c = eventStore;
    }
}
