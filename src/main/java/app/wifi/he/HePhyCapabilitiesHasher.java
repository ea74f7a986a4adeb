/*
 * Implements k of b_2 for HePhyCapabilities by passing the hash code of its supportedChannelWidths
 * to into.b.
 */
package app.wifi.he;

import hash.murmur.b_2;
import hash.murmur.d_2;

public final class HePhyCapabilitiesHasher implements b_2<HePhyCapabilities> {
    @Override
    public void k(final HePhyCapabilities from,
                  final d_2 into) {
        into.b(from.supportedChannelWidths.hashCode());
    }
}
