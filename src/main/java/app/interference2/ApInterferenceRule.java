/*
 * Decides how two devices relate by their MAC addresses, returning 1, 2 or 3 from match and 0 as
 * the default. match first requires both MACs to share all but their last three hex digits. It
 * then weighs the kind resolved from each device's status, the gap between bits 4 to 11, and, for
 * a gap of two, the model strings the parser reads from each device.
 */
package app.interference2;

import app.apm2.ApmType;
import app.apm2.DeviceInfo;
import app.dynamite.AppDatabases;
import wifi.ie.VendorIeParser;
import kotlin.jvm.internal.Intrinsics;
import app.matcher.ApmRule;
import apm.vendor.KindResolver;

public final class ApInterferenceRule implements ApmRule {

    public final VendorIeParser resolver;

    public ApInterferenceRule() {
        this.resolver = AppDatabases.vendorIeParser;
        // Construction fails with a NullPointerException if the shared parser has not been set
        // yet.
        Intrinsics.checkNotNull(resolver);
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {

        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");

        // Both MAC numbers, and further down both statuses, must be non-null or match throws.
        Intrinsics.checkNotNull(apm1.macNumber);
        long macApm1 = apm1.macNumber;
        Intrinsics.checkNotNull(apm2.macNumber);
        long macApm2 = apm2.macNumber;

        // No common prefix
        if (((macApm1 & 0xFFFFFFFFF000L) != (macApm2 & 0xFFFFFFFFF000L)))
            return 3;

        Intrinsics.checkNotNull(apm1.status);
        ApmType apmType1 = KindResolver.resolveKind(apm1.status);
        Intrinsics.checkNotNull(apm2.status);
        ApmType apmType2 = KindResolver.resolveKind(apm2.status);
        boolean sameKind = Intrinsics.areEqual(apmType1, apmType2);

        // Same kind: MACs that differ only in the last nibble belong to the same AP
        if (sameKind) {
            // The mask drops only the last hex digit, so 0x001122334455 and 0x00112233445A compare
            // equal here and score 1.
            if (((macApm1 & 0xFFFFFFFFFFF0L) == (macApm2 & 0xFFFFFFFFFFF0L)))
                return 1;
            else if (Intrinsics.areEqual(apmType1, ApmType.ApmTypeOne.INSTANCE))
                return 3;
        }

        // Distance between bits 4-11 of the two MAC addresses
        long mac1 = (macApm1 & 0xFF0L) >>> 4;
        // Takes the two hex digits before the last one: for 0x...345 and 0x...365 these are 0x34
        // and 0x36, which gives dist 2.
        long mac2 = (macApm2 & 0xFF0L) >>> 4;
        long dist = Math.abs(mac1 - mac2);
        if (dist == 1L) {
            if (sameKind)
                return 3;
            // Possible virtual AP
            else return 2;
        }
        else if (dist == 2L) {
            // We evaluate if the name of the IE is different
            String mistModel1 = resolver.getMistModel(apm1);
            String mistModel2 = resolver.getMistModel(apm2);
            Boolean isSameIeName = null;
            // A comparison is made only when both model strings are non-empty; otherwise
            // isSameIeName stays null and the result is 2.
            if (!(mistModel1 == null || mistModel1.length() == 0) && !(mistModel2 == null || mistModel2.length() == 0))
                isSameIeName = Intrinsics.areEqual(mistModel1, mistModel2);
            if (isSameIeName != null && !isSameIeName)
                return 3;
            return 2;
        }
        return 3;
    }

    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getWeight() {
        return 1;
    }

}
