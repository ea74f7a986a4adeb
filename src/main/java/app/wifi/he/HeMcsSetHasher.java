package app.wifi.he;

import hash.murmur.b_2;
import hash.murmur.d_2;

public final class HeMcsSetHasher implements b_2<HeMcsSet> {

    @Override
    public void k(final HeMcsSet from,
                  final d_2 into) {
        // The six maps are fed in the order of the constructor.
        into.b(from.highestIndex.hashCode())
                .b(from.txMcs80.hashCode())
                .b(from.rxMcs160.hashCode())
                .b(from.txMcs160.hashCode())
                .b(from.rxMcs80Plus80.hashCode())
                .b(from.txMcs80Plus80.hashCode());
    }
}
