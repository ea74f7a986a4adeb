// Stand-in for datatransport's DefaultScheduler under its renamed name ta.b_2: d = the event store, a = the work scheduler.
package ta;

public class b_2 {
    public final va.EventStore d;
    public final WorkScheduler a;

    public b_2(va.EventStore eventStore, WorkScheduler workScheduler) {
        this.d = eventStore;
        this.a = workScheduler;
    }
}
