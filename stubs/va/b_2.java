// Stand-in for datatransport's generated PersistedEvent value class under its renamed name va.b_2.
package va;

public class b_2 extends j_2 {
    public final long id;
    public final na.r_2 context;
    public final na.m event;

    public b_2(long id, na.r_2 context, na.m event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public na.m a() {
        return event;
    }

    @Override
    public na.r_2 c() {
        return context;
    }
}
