package app.fortinet;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import we.Intrinsics;

/**
 * Second Fortinet rule: BSSIDs of one 256-address block in different bands are other radios of the
 * same access point (2). Everything else is left to the next rule (4).
 */
public final class FortinetChannelRule implements ApmRule {
    @Override
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");
        Long mac1 = apm1.macNumber;
        Intrinsics.checkNotNull(mac1);
        Long mac2 = apm2.macNumber;
        Intrinsics.checkNotNull(mac2);
        Integer status = apm1.status;
        Intrinsics.checkNotNull(status);
        boolean sameBand = Support.isBitSet(apm2.status, status);
        if (!sameBand && (mac1 & 0xFFFFFFFFFF00L) == (mac2 & 0xFFFFFFFFFF00L)) {
            return 2;
        }
        return 4;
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
