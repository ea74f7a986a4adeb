/*
 * Handles a Wi-Fi scan sweep end. It bumps both counters, then drops the sweep's adapter id and
 * its measurement count, and leaves frequencyBySweepId and frequenciesByIndex as they are.
 */
package device;

import dataobjects.DataWifiScanSweepEndObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemoveSweepEntry extends Lambda implements Function0 {
  public final SweepDeviceBase device;
  public final DataWifiScanSweepEndObject sweepId;

  public RemoveSweepEntry(SweepDeviceBase device, DataWifiScanSweepEndObject sweepId) {
    super(0);
    this.device = device;
    this.sweepId = sweepId;
  }

  @Override
  public final Object invoke() {
    this.device.eventCount.getAndIncrement();
    this.device.updateCount.getAndIncrement();
    if (this.sweepId != null) {
      SweepDeviceBase deviceBase = this.device;
      DataWifiScanSweepEndObject sweepEnd = this.sweepId;
      if (sweepEnd.getId().isPresent()) {
        // RemoveSweepId clears a frequency only while the sweep's adapter id is still mapped. So a
        // channel end that arrives after this removal leaves that frequency in frequencyBySweepId.
        deviceBase.adapterIds.remove(sweepEnd.getId().get());
        deviceBase.measurementCounts.remove(sweepEnd.getId().get());
      }
    }
    return Unit.INSTANCE;
  }
}
