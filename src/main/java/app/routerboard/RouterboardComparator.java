package app.routerboard;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import we.Intrinsics;

/**
 * Routerboard.com rule for locally administered BSSIDs. The first octet carries the administered
 * bit and is ignored. Equal remaining addresses in the same band are the same radio (1), remaining
 * addresses one apart in different bands another radio of the access point (2). A difference above
 * the last two bytes means another access point (3); anything else is undecided (4).
 */
public final class RouterboardComparator implements ApmRule {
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
        long low1 = mac1 & 0xFFFFFFFFFFL;
        long low2 = mac2 & 0xFFFFFFFFFFL;
        if (sameBand && low1 == low2) {
            return 1;
        }
        if (!sameBand && Math.abs(low1 - low2) == 1L) {
            return 2;
        }
        if ((mac1 & 0xFFFFFF0000L) != (mac2 & 0xFFFFFF0000L)) {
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
