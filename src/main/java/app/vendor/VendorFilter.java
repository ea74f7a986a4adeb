/*
 * Supplies a prefix matcher whose MAC prefix list and mask are picked by kind. The constructor
 * looks up the prefixes for one vendor name through the static AppDatabases.vendorResolver and
 * stores a mask for that kind. prefixes() and mask() then return those stored fields, and every
 * switch branch in them returns the same field.
 */
package app.vendor;

import app.dynamite.AppDatabases;

import app.matcher.PrefixMatcher;

import java.util.List;

import vendor.VendorNameResolver;

import we.Intrinsics;

public final class VendorFilter extends PrefixMatcher {

    public final int kind;
    public final List vendorNames;
    public final long mask;

    @Override
    public final List prefixes() {
        // The result does not depend on kind, since the list was already chosen in the
        // constructor.
        switch (this.kind) {
            case 0:
                return this.vendorNames;
            case 1:
                return this.vendorNames;
            case 2:
                return this.vendorNames;
            default:
                return this.vendorNames;
        }
    }

    @Override
    public final long mask() {
        switch (this.kind) {
            case 0:
                return this.mask;
            case 1:
                return this.mask;
            case 2:
                return this.mask;
            default:
                return this.mask;
        }
    }

    public VendorFilter(int kind) {
        super();
        this.kind = kind;
        // Kinds 1, 2 and 3 each pick their own vendor name and mask; 0 and every other value fall
        // to default, which uses the same mask value as kind 2.
        switch (this.kind) {
            case 1:
                // The resolver is read at construction, so the prefix list reflects its contents
                // at that moment.
                VendorNameResolver fortinetResolver = AppDatabases.vendorResolver;
                Intrinsics.c(fortinetResolver);
                this.vendorNames = fortinetResolver.findMacPrefixes("Fortinet");
                this.mask = 2199006478336L;
                return;
            case 2:
                VendorNameResolver sophosResolver = AppDatabases.vendorResolver;
                Intrinsics.c(sophosResolver);
                this.vendorNames = sophosResolver.findMacPrefixes("Sophos");
                this.mask = 1099494850560L;
                return;
            case 3:
                VendorNameResolver zyxelResolver = AppDatabases.vendorResolver;
                Intrinsics.c(zyxelResolver);
                this.vendorNames = zyxelResolver.findMacPrefixes("ZyXEL");
                this.mask = 263887068856320L;
                return;
            default:
                VendorNameResolver adtranResolver = AppDatabases.vendorResolver;
                Intrinsics.c(adtranResolver);
                this.vendorNames = adtranResolver.findMacPrefixes("Adtran");
                this.mask = 1099494850560L;
                return;
        }
    }

}
