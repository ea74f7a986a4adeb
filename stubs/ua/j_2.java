// Stand-in for datatransport's Uploader under its renamed name ua.j_2: c = the event store, i = the client health metrics store.
package ua;

public class j_2 {
    public final va.EventStore c;
    public va.p_2 i;

    public j_2(va.EventStore eventStore) {
        this.c = eventStore;
    }
}
