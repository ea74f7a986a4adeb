// Stand-in for datatransport's LogSourceMetrics under its renamed name ra.d_2: a log source and its dropped-event counts.
package ra;

import java.util.List;

public class d_2 {
    public static final int c = 0;

    public final String logSource;
    public final List<ra.c> dropped;

    public d_2(String logSource, List<ra.c> dropped) {
        this.logSource = logSource;
        this.dropped = dropped;
    }
}
