/*
 * Gathers DeviceInfo records into a list that is created on first use. The one-argument
 * constructor starts from the empty constructor and then hands the device to addApm, so a
 * processor built that way always begins with that device in apms.
 */
package app.apm2;

import java.util.ArrayList;
import java.util.Map;

import apm.vendor.CodeTables;

import we.Intrinsics;

public final class ApmProcessor {
   /**
    * Stays null until the first addApm call, then keeps devices in the order they were added,
    * duplicates included.
    */
   public ArrayList apms;
   public String label;

   public ApmProcessor() {
   }

   public ApmProcessor(DeviceInfo apm) {
      this();
      Intrinsics.f(apm, "apm");
      Integer status = apm.status;
      Intrinsics.c(status);
      // Unboxing needs a non-null status, so a null one ends construction with an exception before
      // the device is added.
      int statusValue = status;
      Map<Integer, Integer> primaryCodes = CodeTables.primaryCodes;
      if (CodeTables.primaryCodes.values().contains(statusValue)) {
         ApmType.ApmTypeOne type = ApmType.ApmTypeOne.INSTANCE;
      } else if (CodeTables.secondaryCodes.values().contains(statusValue)) {
         ApmType.ApmTypeTwo type = ApmType.ApmTypeTwo.INSTANCE;
      } else if (CodeTables.tertiaryCodes.values().contains(statusValue)) {
         ApmType.ApmTypeThree type = ApmType.ApmTypeThree.INSTANCE;
      } else {
         ApmType.ApmTypeUnknown type = ApmType.ApmTypeUnknown.INSTANCE;
      }

      this.addApm(apm);
   }

   public final void addApm(DeviceInfo apm) {
      Intrinsics.f(apm, "apm");
      if (this.apms == null) {
         this.apms = new ArrayList();
      }

      ArrayList apms = this.apms;
      Intrinsics.c(apms);
      apms.add(apm);
   }
}
