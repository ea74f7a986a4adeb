package app.mojo;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import we.Intrinsics;

/**
 * Mojo rule: BSSIDs outside one 256-address block are different access points (3). Within it,
 * BSSIDs that differ only in the last nibble are the same radio in the same band (1); in different
 * bands they are the radios of one access point (2).
 */
public final class MojoComparator implements ApmRule {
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
        if ((mac1 & 0xFFFFFFFFFF00L) != (mac2 & 0xFFFFFFFFFF00L)) {
            return 3;
        }
        if (sameBand && (mac1 & 0xFFFFFFFFFFF0L) == (mac2 & 0xFFFFFFFFFFF0L)) {
            return 1;
        }
        return sameBand ? 4 : 2;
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
