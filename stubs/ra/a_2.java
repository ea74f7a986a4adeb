// Stand-in for datatransport's ClientMetrics under its renamed name ra.a_2; a_3 is its builder with fields a (window), b (source metrics), c (global metrics), d (app namespace).
package ra;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class a_3 {
        public f_2 a;
        public List<d_2> b = new ArrayList<>();
        public b_2 c;
        public String d;
    }

    public final f_2 window;
    public final List<d_2> logSourceMetrics;
    public final b_2 globalMetrics;
    public final String appNamespace;

    public a_2(f_2 window, List<d_2> logSourceMetrics, b_2 globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
