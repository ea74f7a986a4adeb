// Stand-in for datatransport's EventStore interface (its obfuscated name is not named by callers): m0 = persist, n0 = load a batch.
package va;

public interface EventStore {
    j_2 m0(na.r_2 context, na.m event);

    Iterable<j_2> n0(na.r_2 context);
}
