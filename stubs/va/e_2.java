// Stand-in for datatransport's EventStoreConfig under its renamed name va.e_2: a = the default config, b = the storage limit in bytes, c() = load batch size, d() = largest payload kept in one row, e() = the storage limit.
package va;

public class e_2 {
    public static final e_2 a = new e_2(10485760L, 200, 81920);

    public final long b;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    public e_2(long maxStorageSizeInBytes, int loadBatchSize, int maxBlobByteSizePerRow) {
        this.b = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public int c() {
        return loadBatchSize;
    }

    public int d() {
        return maxBlobByteSizePerRow;
    }

    public long e() {
        return b;
    }
}
