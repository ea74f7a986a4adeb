/*
 * Immutable record of a device's identity and capacity values that compares and hashes field by
 * field, so two instances with equal contents act as the same key. equals treats two nulls as
 * equal, and hashCode counts a null field other than id as 0.
 */
package device;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BasicInfo {
  public final UUID id;
  public final String vendor;
  public final String model;
  public final String firmware;
  public final String serial;
  public final String hardwareRev;
  /**
   * These boxed counts may be null; equals then matches only another null.
   */
  public final Integer wifiNicCount;
  public final Integer specAnCount;
  public final Integer storageAvailable;

  public BasicInfo(UUID id, String vendor, String model, String firmware,
                      String serial, String hardwareRev,
                      Integer wifiNicCount, Integer specAnCount,
                      Integer storageAvailable) {
    this.id = id;
    this.vendor = vendor;
    this.model = model;
    this.firmware = firmware;
    this.serial = serial;
    this.hardwareRev = hardwareRev;
    this.wifiNicCount = wifiNicCount;
    this.specAnCount = specAnCount;
    this.storageAvailable = storageAvailable;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BasicInfo)) return false;

    BasicInfo that = (BasicInfo) o;
    if (!Intrinsics.areEqual(id, that.id)) return false;
    if (!Intrinsics.areEqual(vendor, that.vendor)) return false;
    if (!Intrinsics.areEqual(model, that.model)) return false;
    if (!Intrinsics.areEqual(firmware, that.firmware)) return false;
    if (!Intrinsics.areEqual(serial, that.serial)) return false;
    if (!Intrinsics.areEqual(hardwareRev, that.hardwareRev)) return false;
    if (!Intrinsics.areEqual(wifiNicCount, that.wifiNicCount)) return false;
    if (!Intrinsics.areEqual(specAnCount, that.specAnCount)) return false;
    if (!Intrinsics.areEqual(storageAvailable, that.storageAvailable)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // id is dereferenced with no null check, so hashing needs a non-null id. Each later field is
    // folded in as 31 * result + fieldHash, which keeps hashCode consistent with equals.
    int result = id.hashCode();
    // Example: a running result of 10 and a vendor hash of 5 give 31 * 10 + 5 = 315 before model
    // is folded in.
    result = 31 * result + (vendor != null ? vendor.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (firmware != null ? firmware.hashCode() : 0);
    result = 31 * result + (serial != null ? serial.hashCode() : 0);
    result = 31 * result + (hardwareRev != null ? hardwareRev.hashCode() : 0);
    result = 31 * result + (wifiNicCount != null ? wifiNicCount.hashCode() : 0);
    result = 31 * result + (specAnCount != null ? specAnCount.hashCode() : 0);
    result = 31 * result + (storageAvailable != null ? storageAvailable.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Fields print in declaration order, and a null field prints as the text null through string
    // concatenation.
    return "SKBasicInfo(id=" + id + ", vendor=" + vendor + ", model=" + model + ", firmware=" +
            firmware + ", serial=" + serial + ", hardwareRev=" + hardwareRev + ", wifiNicCount=" +
            wifiNicCount + ", specAnCount=" + specAnCount + ", storageAvailable=" +
            storageAvailable + ')';
  }
}
