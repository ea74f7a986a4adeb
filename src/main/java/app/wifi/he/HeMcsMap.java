/*
 * Holds the support level for each of the eight MCS index slots of a 16-bit MCS map, as
 * HeCapabilityParser.parseMcsMap builds it from 2-bit fields. The constructor derives highestIndex
 * from the map; getMcs, equals, hashCode and toString each read the map, and all but getMcs also
 * read that derived index.
 */
package app.wifi.he;

import hash.murmur.a_2;
import hash.murmur.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * MCS support by index, parsed from a 16-bit MCS map.
 */
public final class HeMcsMap {
    /**
     * Map with all indices not supported.
     */
    public static final HeMcsMap notSupportedMap;
    /**
     * Hasher.
     */
    public static final a_2 HASHER;

    static {
        HeMcsMap.McsSupport defaultSupport = HeMcsMap.McsSupport.MCS_0_7;

        // All eight slots are set to NOT_SUPPORTED, so this shared instance has highestIndex 0 and
        // prints as [].
        HashMap<Integer, HeMcsMap.McsSupport> mcsByIndex = new HashMap<>();
        for (int mcsIndex = 1; mcsIndex <= 8; ++mcsIndex) {
            mcsByIndex.put(mcsIndex, HeMcsMap.McsSupport.NOT_SUPPORTED);
        }

        notSupportedMap = new HeMcsMap(mcsByIndex);
        HASHER = f_2.f;
    }

    /**
     * HE MCS supported in map.
     */
    public final Map<Integer, HeMcsMap.McsSupport> mcsByIndex;
    /**
     * Highest index supported in map.
     */
    public final int highestIndex;

    public HeMcsMap(final HashMap<Integer, HeMcsMap.McsSupport> mcsByIndex) {
        // The caller's HashMap is stored as given, so later changes to it show through getMcs and
        // equals but never update highestIndex.
        this.mcsByIndex = mcsByIndex;
        int highestIndex = 0;
        // HashMap iteration order is arbitrary, so the largest key is found by comparison.
        // Example: {1:MCS_0_9, 2:MCS_0_7, 3..8:NOT_SUPPORTED} gives 2; a map with no supported
        // slot gives 0.
        for (Map.Entry<Integer, HeMcsMap.McsSupport> entry : mcsByIndex.entrySet()) {
            if (!HeMcsMap.McsSupport.NOT_SUPPORTED.equals(entry.getValue())) {
                if (entry.getKey() > highestIndex)
                    highestIndex = entry.getKey();
            }
        }
        this.highestIndex = highestIndex;
    }

    /**
     * Get MCS supports at index.
     *
     * @param index index.
     * @return the MCS supports.
     */
    public HeMcsMap.McsSupport getMcs(int index) {
        HeMcsMap.McsSupport mcs = this.mcsByIndex.get(index);
        // Absent keys, such as 0 or 9, read as NOT_SUPPORTED rather than null.
        return mcs != null ? mcs : HeMcsMap.McsSupport.NOT_SUPPORTED;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != HeMcsMap.class) {
            return false;
        }
        HeMcsMap other = (HeMcsMap) obj;
        return other.mcsByIndex.equals(this.mcsByIndex) && other.highestIndex == this.highestIndex;
    }

    @Override
    public int hashCode() {
        // Only slots 1 to 8 contribute, each through getMcs, so keys outside that range do not
        // affect the hash.
        return HASHER.a()
                .b(this.getMcs(1).hashCode())
                .b(this.getMcs(2).hashCode())
                .b(this.getMcs(3).hashCode())
                .b(this.getMcs(4).hashCode())
                .b(this.getMcs(5).hashCode())
                .b(this.getMcs(6).hashCode())
                .b(this.getMcs(7).hashCode())
                .b(this.getMcs(8).hashCode())
                .b(this.highestIndex)
                .w().b();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        // Prints only up to highestIndex; the example map above renders as [1:MCS_0_9,2:MCS_0_7].
        for (int i = 1; i <= this.highestIndex; ++i) {
            stringBuffer.append(i);
            stringBuffer.append(":");
            stringBuffer.append(this.getMcs(i));
            if (i < this.highestIndex) {
                stringBuffer.append(",");
            }
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    /**
     * Each code equals one value of a 2-bit map field, 0 to 3, which parseMcsMap compares against
     * to pick the constant.
     */
    public enum McsSupport {

        /**
         * MCS 0-7 are supported.
         */
        MCS_0_7(0, 7),
        /**
         * MCS 0-9 are supported.
         */
        MCS_0_9(1, 9),
        /**
         * MCS 0-11 are supported.
         */
        MCS_0_11(2, 11),
        /**
         * MCS 0-n are not supported.
         */
        NOT_SUPPORTED(3, 0);

        /**
         * The internal code associated to Mcs support set.
         */
        public final int code;

        /**
         * The max MCS index.
         */
        public final short maxMcs;

        McsSupport(final int codeParam, final int maxMcsParam) {
            this.code = codeParam;
            this.maxMcs = (short) maxMcsParam;
        }
    }
}
