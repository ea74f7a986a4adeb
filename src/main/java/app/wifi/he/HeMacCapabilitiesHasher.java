/*
 * Implements k of b_2 for HeMacCapabilities by passing the hash code of its maxAmpduExponent
 * Optional to into.b.
 */
package app.wifi.he;

import hash.murmur.b_2;
import hash.murmur.d_2;

public final class HeMacCapabilitiesHasher implements b_2<HeMacCapabilities> {
    @Override
    public void k(final HeMacCapabilities from,
                  final d_2 into) {
        into.b(from.maxAmpduExponent.hashCode());
    }
}
