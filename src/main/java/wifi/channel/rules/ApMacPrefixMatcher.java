/*
 * Scores two devices 1 when the low 40 bits of their MAC numbers agree, meaning every byte of a
 * 48-bit address except the highest, and 4 otherwise. The rule is always enabled, not exclusive,
 * weight 1, default 0.
 */
package wifi.channel.rules;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;
import we.Intrinsics;

public final class ApMacPrefixMatcher implements ApmRule {
    @Override // app.matcher.ApmRule
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.matcher.ApmRule
    public final boolean isExclusive() {
        return false;
    }

    @Override // app.matcher.ApmRule
    public final int getWeight() {
        return 1;
    }

    @Override // app.matcher.ApmRule
    public final int getDefault() {
        return 0;
    }

    @Override // app.matcher.ApmRule
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");
        Long l = apm1.macNumber;
        // A null MAC number on either device throws instead of producing a score.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = apm2.macNumber;
        Intrinsics.checkNotNull(l2);
        return (longValue & 0xFFFFFFFFFFL) == (l2.longValue() & 0xFFFFFFFFFFL) ? 1 : 4;
    }
}
