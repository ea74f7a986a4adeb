/*
 * Sets up a prefix matcher for one vendor chosen by kind. The constructor looks up that vendor's
 * MAC prefixes through the global vendor resolver and picks a fixed mask, and mask and prefixes
 * hand both values to PrefixMatcher.
 */
package wifi2;

import app.dynamite.AppDatabases;
import app.matcher.PrefixMatcher;

import java.util.List;

import vendor.VendorNameResolver;

import we.Intrinsics;

public final class VendorSpec extends PrefixMatcher {
    public final int kind;
    public final List vendors;
    public final long macMask;

    // kind 1 and 2 select LANCOM and TP-Link, anything else Cisco Meraki
    public VendorSpec(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                // AppDatabases.vendorResolver must be set before any VendorSpec is built;
                // otherwise checkNotNull throws, whichever branch runs.
                VendorNameResolver resolver = AppDatabases.vendorResolver;
                Intrinsics.checkNotNull(resolver);
                this.vendors = resolver.findMacPrefixes("Cisco Meraki");
                // Each branch assigns both final fields exactly once, so each vendor gets its own
                // mask constant.
                this.macMask = 1095468318720L;
                return;
            }
            VendorNameResolver resolver = AppDatabases.vendorResolver;
            Intrinsics.checkNotNull(resolver);
            this.vendors = resolver.findMacPrefixes("TP-Link");
            this.macMask = 2199006478336L;
            return;
        }
        VendorNameResolver resolver = AppDatabases.vendorResolver;
        Intrinsics.checkNotNull(resolver);
        this.vendors = resolver.findMacPrefixes("LANCOM");
        this.macMask = 1099494850560L;
    }

    @Override
    public final long mask() {
        return this.macMask;
    }

    @Override
    public final List prefixes() {
        return this.vendors;
    }
}
