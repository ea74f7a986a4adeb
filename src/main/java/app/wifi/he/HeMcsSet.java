package app.wifi.he;

import java.util.Optional;

/**
 * The supported HE-MCS and NSS set: receive and transmit maps for 80 MHz or less, and optionally
 * for 160 MHz and 80+80 MHz. highestIndex is the receive map for 80 MHz or less, which every HE
 * station has and from which the maximum rate is read.
 */
public final class HeMcsSet {
    public static final HeMcsSetHasher MCS_HASHER = new HeMcsSetHasher();

    public final HeMcsMap highestIndex;
    public final HeMcsMap txMcs80;
    public final Optional<HeMcsMap> rxMcs160;
    public final Optional<HeMcsMap> txMcs160;
    public final Optional<HeMcsMap> rxMcs80Plus80;
    public final Optional<HeMcsMap> txMcs80Plus80;

    public HeMcsSet(final HeMcsMap rxMcs80, final HeMcsMap txMcs80,
                    final Optional<HeMcsMap> rxMcs160, final Optional<HeMcsMap> txMcs160,
                    final Optional<HeMcsMap> rxMcs80Plus80, final Optional<HeMcsMap> txMcs80Plus80) {
        this.highestIndex = rxMcs80;
        this.txMcs80 = txMcs80;
        this.rxMcs160 = rxMcs160;
        this.txMcs160 = txMcs160;
        this.rxMcs80Plus80 = rxMcs80Plus80;
        this.txMcs80Plus80 = txMcs80Plus80;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null || obj.getClass() != HeMcsSet.class) {
            return false;
        }
        HeMcsSet other = (HeMcsSet) obj;
        return other.highestIndex.equals(highestIndex) && other.txMcs80.equals(txMcs80)
                && other.rxMcs160.equals(rxMcs160) && other.txMcs160.equals(txMcs160)
                && other.rxMcs80Plus80.equals(rxMcs80Plus80)
                && other.txMcs80Plus80.equals(txMcs80Plus80);
    }

    @Override
    public int hashCode() {
        int result = highestIndex.hashCode();
        result = 31 * result + txMcs80.hashCode();
        result = 31 * result + rxMcs160.hashCode();
        result = 31 * result + txMcs160.hashCode();
        result = 31 * result + rxMcs80Plus80.hashCode();
        return 31 * result + txMcs80Plus80.hashCode();
    }

    @Override
    public String toString() {
        return "HeMcsSet{rx80=" + highestIndex + ", tx80=" + txMcs80 + ", rx160=" + rxMcs160
                + ", tx160=" + txMcs160 + ", rx80p80=" + rxMcs80Plus80 + ", tx80p80="
                + txMcs80Plus80 + "}";
    }
}
