// Stand-in for datatransport's StorageMetrics under its renamed name ra.e_2: bytes in use and the limit.
package ra;

public class e_2 {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
