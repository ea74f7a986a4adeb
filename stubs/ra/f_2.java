// Stand-in for datatransport's TimeWindow under its renamed name ra.f_2.
package ra;

public class f_2 {
    public final long start;
    public final long end;

    public f_2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
