package wifi.match;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.dynamite.AppDatabases;
import app.matcher.ApmRule;

import java.util.List;

import wifi.ie.VendorIeParser;

import we.Intrinsics;

/**
 * Matches Fortinet and Meru devices by the Meru element they carry, which names the access point.
 * Equal data in the same band gives 1, equal data in another band 2, different data 3, and a
 * device without the element 4.
 */
public final class ApMatcher implements ApmRule {
    public final VendorIeParser resolver;

    public ApMatcher() {
        VendorIeParser vendorIeParser = AppDatabases.vendorIeParser;
        Intrinsics.checkNotNull(vendorIeParser);
        this.resolver = vendorIeParser;
    }

    @Override
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");
        List<Integer> data1 = this.resolver.getMeruData(apm1);
        List<Integer> data2 = this.resolver.getMeruData(apm2);
        if (data1 == null || data2 == null) {
            return 4;
        }
        if (!data1.equals(data2)) {
            return 3;
        }
        Integer status = apm1.status;
        Intrinsics.checkNotNull(status);
        return Support.isBitSet(apm2.status, status) ? 1 : 2;
    }

    @Override
    public final int getDefault() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    @Override
    public final int getWeight() {
        return 1;
    }
}
