/*
 * Supplies a PrefixMatcher with a vendor's MAC prefixes and a mask, both fixed in the constructor
 * from the kind passed in. The prefixes are looked up by vendor name in the shared vendor name
 * resolver, so that resolver must be set before construction or checkNotNull throws. mask and
 * prefixes return the stored values for every kind.
 */
package wifi.channel.rules;

import app.dynamite.AppDatabases;
import app.matcher.PrefixMatcher;
import java.util.List;
import vendor.VendorNameResolver;
import we.Intrinsics;

public final class VendorChannelRule extends PrefixMatcher {
    public final int kind;
    public final List vendors;
    public final long mask;

    public VendorChannelRule(int kind) {
        this.kind = kind;
        // Kinds 1 and 2 keep only bits 24 to 39 of the address. Any other kind, 0 included, also
        // keeps bits 43 to 47.
        switch (kind) {
            default: {
                VendorNameResolver vendorNameResolver = AppDatabases.vendorNameResolver;
                Intrinsics.checkNotNull(vendorNameResolver);
                this.vendors = vendorNameResolver.findMacPrefixes("D-Link");
                this.mask = 0xF8FFFF000000L;
                break;
            }
            case 1: {
                VendorNameResolver vendorNameResolver2 = AppDatabases.vendorNameResolver;
                Intrinsics.checkNotNull(vendorNameResolver2);
                this.vendors = vendorNameResolver2.findMacPrefixes("Routerboard.com");
                this.mask = 0xFFFF000000L;
                break;
            }
            case 2: {
                VendorNameResolver vendorNameResolver3 = AppDatabases.vendorNameResolver;
                Intrinsics.checkNotNull(vendorNameResolver3);
                this.vendors = vendorNameResolver3.findMacPrefixes("Ubiquiti");
                this.mask = 0xFFFF000000L;
                break;
            }
        }
    }

    @Override // app.matcher.PrefixMatcher
    public final long mask() {
        switch (this.kind) {
            case 0:
                return this.mask;
            case 1:
                return this.mask;
            default:
                return this.mask;
        }
    }

    @Override // app.matcher.PrefixMatcher
    public final List prefixes() {
        switch (this.kind) {
            case 0:
                return this.vendors;
            case 1:
                return this.vendors;
            default:
                return this.vendors;
        }
    }
}
