/*
 * Compares two devices by MAC address with the lowest byte ignored, then tests apm1's status
 * against apm2's status through Support.isBitSet; it returns 1 when the prefix and status both
 * match, 2 when only the prefix matches, and 4 when the prefixes differ.
 */
package apm.compare;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import we.o_2;

public final class ApmLooseComparator implements ApmRule {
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
      o_2.f(apm1, "apm1");
      o_2.f(apm2, "apm2");
      Long mac1 = apm1.macNumber;
      o_2.c(mac1);
      long macValue1 = mac1;
      Long mac2 = apm2.macNumber;
      o_2.c(mac2);
      // The mask 0xffffffffff00 keeps bits 8 to 47 and clears the last byte, so MACs such as
      // 00:11:22:33:44:10 and 00:11:22:33:44:9F compare equal here.
      if ((macValue1 & 0xffffffffff00L) == (mac2.longValue() & 0xffffffffff00L)) {
         Integer status = apm1.status;
         o_2.c(status);
         int statusValue = status;
         return Support.isBitSet(apm2.status, statusValue) ? 1 : 2;
      } else {
         return 4;
      }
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
