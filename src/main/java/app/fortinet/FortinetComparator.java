package app.fortinet;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import we.Intrinsics;

/**
 * Fortinet rule for locally administered BSSIDs. The first octet carries the administered bit and
 * is ignored. BSSIDs that agree apart from the last nibble are the same radio in the same band (1)
 * and another radio of the access point in another band (2). A difference above the last byte
 * means another access point (3); anything else is undecided (4).
 */
public final class FortinetComparator implements ApmRule {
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
        if ((mac1 & 0xFFFFFFFFF0L) == (mac2 & 0xFFFFFFFFF0L)) {
            return sameBand ? 1 : 2;
        }
        if ((mac1 & 0xFFFFFFFF00L) != (mac2 & 0xFFFFFFFF00L)) {
            return 3;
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
