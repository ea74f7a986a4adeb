/*
 * One Comparator class provides three orderings, chosen by the kind given at construction:
 * DeviceInfo by a flag bit in macNumber, NetworkIdSetter items by id, and File objects by a
 * fixed-length name prefix. Each compare casts both arguments to the type its kind expects, so
 * passing other element types throws ClassCastException.
 */
package app.apm2;

import id.NetworkIdSetter;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import files.FileConstants;

import we.Intrinsics;

public final class SortComparators implements Comparator {
   // 0: devices with the flag bit first, 1: items by id, otherwise files by name prefix
   public final int kind;

   public SortComparators(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         {
            DeviceInfo firstDevice = (DeviceInfo)first;
            DeviceInfo secondDevice = (DeviceInfo)second;
            Long firstMac = firstDevice.macNumber;
            Intrinsics.c(firstMac);
            // If bit 41 (mask 0x20000000000) is set on the first device and clear on the second,
            // the first sorts ahead. For example, 0x20000000001 against 0x1 returns -1.
            if ((firstMac & 0x20000000000L) != 0L) {
               Long secondMac = secondDevice.macNumber;
               Intrinsics.c(secondMac);
               if ((secondMac & 0x20000000000L) == 0L) {
                  return -1;
               }
            }

            firstMac = firstDevice.macNumber;
            Intrinsics.c(firstMac);
            if ((firstMac & 0x20000000000L) == 0L) {
               Long secondMac = secondDevice.macNumber;
               Intrinsics.c(secondMac);
               if ((0x20000000000L & secondMac) != 0L) {
                  return 1;
               }
            }

            // Reached only when both devices have the bit set or both have it clear. The full
            // macNumber values are then compared with the bit still included, so two flagged
            // devices order by their whole number.
            firstMac = firstDevice.macNumber;
            Intrinsics.c(firstMac);
            long firstValue = firstMac;
            Long secondMac = secondDevice.macNumber;
            Intrinsics.c(secondMac);
            return Intrinsics.compare(firstValue, secondMac);
         }
      case 1:
         {
            NetworkIdSetter.Item firstItem = (NetworkIdSetter.Item)first;
            NetworkIdSetter.Item secondItem = (NetworkIdSetter.Item)second;
            return firstItem.getId().compareTo(secondItem.getId());
         }
      default:
         {
            File firstFile = (File)first;
            File secondFile = (File)second;
            Charset charset = FileConstants.charset;
            String firstName = firstFile.getName();
            int length = FileConstants.length;
            // Only the first FileConstants.length characters are compared, so names that share
            // that prefix count as equal. A shorter name makes substring throw
            // StringIndexOutOfBoundsException.
            return firstName.substring(0, length).compareTo(secondFile.getName().substring(0, length));
         }
      }
   }
}
