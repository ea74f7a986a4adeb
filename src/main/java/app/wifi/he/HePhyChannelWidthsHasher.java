/*
 * Implements k of b_2 for HePhyChannelWidths by passing its four support flags, in field order, to
 * into through chained a_6 calls.
 */
package app.wifi.he;

import hash.murmur.b_2;
import hash.murmur.d_2;

public final class HePhyChannelWidthsHasher implements b_2<HePhyChannelWidths> {

    @Override
    public void k(final HePhyChannelWidths from,
                  final d_2 into) {
        into.a_6(from.support40In24Ghz)
                .a_6(from.support40And80In5Ghz)
                .a_6(from.support160Mhz)
                .a_6(from.support80Plus80Mhz);
    }
}
