package wifi.match;

import app.dynamite.AppDatabases;
import app.matcher.PrefixMatcher;

import java.util.List;

import vendor.VendorNameResolver;

import we.Intrinsics;

/**
 * The MAC prefixes of Meru, resolved once at construction. The whole OUI must match.
 */
public final class StaticIdSource extends PrefixMatcher {
    public final List vendors;

    public StaticIdSource() {
        // The vendor resolver must be loaded before construction; the null check throws
        // otherwise.
        VendorNameResolver resolver = AppDatabases.vendorResolver;
        Intrinsics.checkNotNull(resolver);
        this.vendors = resolver.findMacPrefixes("Meru");
    }

    @Override
    public final long mask() {
        return 0xFFFFFF000000L;
    }

    @Override
    public final List prefixes() {
        return this.vendors;
    }
}
