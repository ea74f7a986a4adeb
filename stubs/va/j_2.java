// Stand-in for datatransport's PersistedEvent under its renamed name va.j_2: b() = id, a() = the event, c() = its transport context.
package va;

public abstract class j_2 {
    public abstract long b();

    public abstract na.m a();

    public abstract na.r_2 c();
}
