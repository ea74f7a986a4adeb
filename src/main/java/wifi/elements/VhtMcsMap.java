/*
 * Maps spatial stream numbers to the VHT MCS range each supports and caches the highest supported
 * stream. The constructor scans the map once to set maxStream. mcsFor turns a missing stream into
 * NOT_SUPPORTED, and toString and hashCode both read through it.
 */
package wifi.elements;

import java.util.HashMap;
import java.util.Map;

public final class VhtMcsMap {

    public static final hash.murmur.a_2 hasher;

    static {
        hasher = hash.murmur.f_2.f;
    }

    public enum VhtMcs {
        MCS_0_7(0), MCS_0_8(1), MCS_0_9(2), NOT_SUPPORTED(3);

        /**
         * Each value has a two-bit code, 0 to 3 in declaration order.
         */
        public int encoding;

        VhtMcs(int encoding) {
            this.encoding = encoding;
        }
    }

    public final int maxStream;

    public final Map<Integer, VhtMcs> mcsMap;

    public VhtMcsMap(HashMap<Integer, VhtMcs> mcsMap) {
        this.mcsMap = mcsMap;

        // maxStream becomes the highest key whose value is not NOT_SUPPORTED, or 0 when there is
        // none; for example, {1: MCS_0_9, 2: MCS_0_7, 3: NOT_SUPPORTED} gives 2.
        int maxStream = 0;
        for (Map.Entry<Integer, VhtMcs> entry : mcsMap.entrySet()) {
            if (!VhtMcs.NOT_SUPPORTED.equals(entry.getValue()) && entry.getKey() > maxStream) {
                maxStream = entry.getKey();
            }
        }
        this.maxStream = maxStream;
    }

    public VhtMcs mcsFor(int stream) {
        VhtMcs mcs = mcsMap.get(stream);
        // Streams absent from the map read as NOT_SUPPORTED rather than null.
        return mcs != null ? mcs : VhtMcs.NOT_SUPPORTED;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != VhtMcsMap.class) {
            return false;
        }

        VhtMcsMap that = (VhtMcsMap) other;
        return that.mcsMap.equals(this.mcsMap) &&
                that.maxStream == this.maxStream;
    }

    /**
     * Only streams 1 to 8 and maxStream go into the hash, and a missing stream hashes like
     * NOT_SUPPORTED. Because equals compares the whole map, equal objects still hash equally.
     */
    @Override
    public int hashCode() {
        // @formatter:off
        return hasher.a()
                .b(mcsFor(1).hashCode())
                .b(mcsFor(2).hashCode())
                .b(mcsFor(3).hashCode())
                .b(mcsFor(4).hashCode())
                .b(mcsFor(5).hashCode())
                .b(mcsFor(6).hashCode())
                .b(mcsFor(7).hashCode())
                .b(mcsFor(8).hashCode())
                .b(maxStream)
                .w()
                .b();
        // @formatter:on
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        // Prints streams 1 to maxStream, for example [1:MCS_0_9,2:MCS_0_7]. A stream missing below
        // maxStream shows as NOT_SUPPORTED, and a maxStream of 0 prints [].
        for (int i = 1; i <= maxStream; i++) {
            sb.append(i).append(":").append(mcsFor(i));
            if (i < maxStream) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
