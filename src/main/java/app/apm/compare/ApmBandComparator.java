/*
 * Scores how closely two access-point records relate, using their MAC addresses and status codes,
 * as an ApmRule with fixed settings: default 0, weight 1, enabled and not exclusive. match returns
 * 3 when the MACs differ outside their lowest four bits. Otherwise it runs Support.isBitSet on the
 * second status and the first status, and for records with unequal statuses whose MACs also differ
 * in bit 3, KindResolver's kind for the first status chooses between 1 and 2.
 */
package app.apm.compare;

import app.apm2.ApmType;
import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;
import apm.vendor.KindResolver;

import we.o_2;

public final class ApmBandComparator
implements ApmRule {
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
        // Unboxing a null macNumber or status throws NullPointerException, so both records need
        // these fields set before match is called.
        long longValue = mac1;
        Long mac2 = apm2.macNumber;
        o_2.c(mac2);
        // compare the MAC addresses without their lowest four bits
        if ((longValue & 0xfffffffffff0L) != (mac2 & 0xfffffffffff0L)) {
            return 3;
        }
        Integer status1 = apm1.status;
        o_2.c(status1);
        int intValue = status1;
        if (Support.isBitSet(apm2.status, intValue)) {
            if (!o_2.a(apm1.status, apm2.status)) {
                Long mac3 = apm1.macNumber;
                o_2.c(mac3);
                long longValue1 = mac3;
                Long mac4 = apm2.macNumber;
                o_2.c(mac4);
                // compare the MAC addresses without their lowest three bits
                if ((longValue1 & 0xfffffffffff8L) != (mac4 & 0xfffffffffff8L)) {
                    Integer status2 = apm1.status;
                    o_2.c(status2);
                    if (KindResolver.resolveKind(status2).equals(ApmType.ApmTypeOne.INSTANCE)) {
                        return 1;
                    }
                    return 2;
                }
            }
            return 1;
        }
        return 2;
    }
}
