/*
 * Matching rule that scores two DeviceInfo entries by MAC number and status. It returns 1 for
 * neighbouring addresses in the same block with equal status, and 2 for the same block when
 * Support.isBitSet returns false. Otherwise it returns 4. It is never exclusive, always enabled,
 * and has weight 1 and default 0.
 */
package match;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;
import kotlin.jvm.internal.Intrinsics;

public final class ApmComparator implements ApmRule {
  @Override
  public final boolean isExclusive() {
    return false;
  }

  @Override
  public final int getWeight() {
    return 1;
  }

  @Override
  public final int match(DeviceInfo apm1, DeviceInfo apm2) {
    // Same base address when the low three bits are ignored
    if ((apm1.macNumber.longValue() & 0xFFFFFFFFFFF8L) == (apm2.macNumber.longValue() & 0xFFFFFFFFFFF8L)) {
      // The mask also drops bits above 48, and the low four bits must differ by exactly one.
      // Example: 0x1A3 and 0x1A4 share base 0x1A0 and their nibbles 3 and 4 differ by one, so
      // equal statuses give 1. 0x107 and 0x108 have bases 0x100 and 0x108, so both checks fail and
      // the result is 4.
      if (Math.abs((apm1.macNumber.longValue() >>> 0 & 0xF) - (apm2.macNumber.longValue() >>> 0 & 0xF)) == 1 &&
              Intrinsics.areEqual(apm1.status, apm2.status)) {
        return 1;
      }
    }
    // Also reached when the bases match but the nibble or status test failed. apm1's status is
    // passed as the second argument to Support.isBitSet, together with apm2's status.
    if ((apm1.macNumber.longValue() & 0xFFFFFFFFFFF8L) == (apm2.macNumber.longValue() & 0xFFFFFFFFFFF8L) &&
            !Support.isBitSet(apm2.status, apm1.status.intValue())) {
      return 2;
    }
    return 4;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final int getDefault() {
    return 0;
  }
}
