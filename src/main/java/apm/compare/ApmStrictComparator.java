/*
 * Scores two devices by MAC closeness with a mask that drops only the lowest four bits, then falls
 * back to vendor names from the shared VendorIeParser. It returns 1 for a masked MAC match whose
 * status check passes and 2 when that check fails. When the MACs differ, it returns 2 if both
 * devices resolve to the same non-null vendor and 4 otherwise.
 */
package apm.compare;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.dynamite.AppDatabases;
import app.matcher.ApmRule;

import kotlin.NoWhenBranchMatchedException;

import wifi.ie.VendorIeParser;

import we.o_2;

public final class ApmStrictComparator implements ApmRule {
   public final VendorIeParser dataSource;
   public final long mask;

   public ApmStrictComparator() {
      VendorIeParser parser = AppDatabases.vendorIeParser;
      o_2.c(parser);
      this.dataSource = parser;
      // 281474976710640 is 0xFFFFFFFFFFF0, so only the last hex digit is ignored: ...:44:10 and
      // ...:44:1F match, but ...:44:10 and ...:44:20 do not.
      this.mask = 281474976710640L;
   }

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
      long macValue2 = mac2;
      long mask = this.mask;
      // Starts as the full-match score and is lowered to 2 only when the status test fails.
      int result = 1;
      if ((macValue1 & mask) == (macValue2 & mask)) {
         Integer status = apm1.status;
         o_2.c(status);
         int statusValue = status;
         boolean matches = Support.isBitSet(apm2.status, statusValue);
         if (!matches) {
            if (matches) {
               throw new NoWhenBranchMatchedException();
            }
            result = 2;
         }
         return result;
      } else {
         // Fallback for differing MACs: a shared vendor scores 2, the same as a MAC match with a
         // status mismatch, and a missing vendor on either side gives 4.
         String vendor1 = this.dataSource.getExtremeVendor(apm1);
         String vendor2 = this.dataSource.getExtremeVendor(apm2);
         return vendor1 != null && vendor2 != null && o_2.a(vendor1, vendor2) ? 2 : 4;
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
