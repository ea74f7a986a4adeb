/*
 * Pairs the receive and transmit VhtMcsMap of one VHT MCS set. Equality and hashing are built from
 * the two maps' own equals and hashCode.
 */
package wifi.elements;

public final class VhtMcsSet {

    public static final hash.murmur.a_2 hasher;

    static {
        hasher = hash.murmur.f_2.f;
    }

    public final VhtMcsMap rxMcsMap;

    public final VhtMcsMap txMcsMap;

    public VhtMcsSet(VhtMcsMap rxMcsMap, VhtMcsMap txMcsMap) {
        this.rxMcsMap = rxMcsMap;
        this.txMcsMap = txMcsMap;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != VhtMcsSet.class) {
            return false;
        }

        VhtMcsSet that = (VhtMcsSet) other;
        return that.rxMcsMap.equals(this.rxMcsMap) &&
                that.txMcsMap.equals(this.txMcsMap);
    }

    @Override
    public int hashCode() {
        // Feeds the receive map's hash and then the transmit map's hash into the shared hasher.
        return hasher.a()
                .b(rxMcsMap.hashCode())
                .b(txMcsMap.hashCode())
                .w()
                .b();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        // The transmit map is printed before the receive map, for example txMcsMap:[1:MCS_0_9]
        // rxMcsMap:[1:MCS_0_7].
        sb.append("txMcsMap:").append(txMcsMap.toString());
        sb.append(" rxMcsMap:").append(rxMcsMap.toString());

        return sb.toString();
    }

}
