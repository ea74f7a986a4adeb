// Stand-in for datatransport's GlobalMetrics under its renamed name ra.b_2.
package ra;

public class b_2 {
    public final e_2 storageMetrics;

    public b_2(e_2 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
