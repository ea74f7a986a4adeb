/*
 * Scores two access-point records by MAC prefix, by a name read through the VendorIeParser, and by
 * status, under the same fixed ApmRule settings of default 0, weight 1, enabled and not exclusive.
 * Records whose MACs differ above the lowest twenty bits get 3. Records with no first name, or
 * with different names, get 4. Records with matching names get 1 for equal statuses and otherwise
 * 3 or 2, depending on Support.isBitSet.
 */
package app.apm.compare;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.dynamite.AppDatabases;
import app.matcher.ApmRule;
import wifi.ie.VendorIeParser;

import we.o_2;

public final class ApmSsidComparator
implements ApmRule {
    public final VendorIeParser nameResolver;
    
    /**
     * Captures the parser held in AppDatabases.vendorIeParser at construction time, so a later
     * assignment to that static field does not reach this instance.
     */
    public ApmSsidComparator() {
        VendorIeParser parser = AppDatabases.vendorIeParser;
        o_2.c(parser);
        this.nameResolver = parser;
    }
    
    @Override
    public int getDefault() {
        return 0;
    }
    
    @Override
    public int getWeight() {
        return 1;
    }
    
    @Override
    public boolean isEnabled() {
        return true;
    }
    
    @Override
    public boolean isExclusive() {
        return false;
    }
    
    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        o_2.f(apm1, "apm1");
        o_2.f(apm2, "apm2");
        Long mac1 = apm1.macNumber;
        o_2.c(mac1);
        long longValue = mac1;
        Long mac2 = apm2.macNumber;
        o_2.c(mac2);
        // compare the MAC addresses without their lowest twenty bits
        if ((longValue & 0xfffffff00000L) != (mac2 & 0xfffffff00000L)) {
            return 3;
        }
        String name1 = this.nameResolver.getName133(apm1);
        String name2 = this.nameResolver.getName133(apm2);
        if (name1 != null && o_2.a(name1, name2)) {
            if (o_2.a(apm1.status, apm2.status)) {
                return 1;
            }
            // The statuses are known to differ from here on, so the isBitSet result alone decides:
            // 3 when it passes and 2 when it does not.
            Integer status1 = apm1.status;
            o_2.c(status1);
            int intValue = status1;
            if (Support.isBitSet(apm2.status, intValue) && !o_2.a(apm1.status, apm2.status)) {
                return 3;
            }
            Integer status2 = apm1.status;
            o_2.c(status2);
            int intValue1 = status2;
            if (!Support.isBitSet(apm2.status, intValue1)) {
                return 2;
            }
        }
        return 4;
    }
}
