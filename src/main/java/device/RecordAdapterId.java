/*
 * Handles a Wi-Fi scan sweep start. It bumps both counters, then maps the sweep id to its adapter
 * id in adapterIds, which RecordFrequency and RemoveSweepId read later.
 */
package device;

import dataobjects.DataWifiScanSweepStartObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RecordAdapterId extends Lambda implements Function0 {
  public final SweepDeviceBase device;
  public final DataWifiScanSweepStartObject sweepStart;

  public RecordAdapterId(SweepDeviceBase device, DataWifiScanSweepStartObject sweepStart) {
    super(0);
    this.device = device;
    this.sweepStart = sweepStart;
  }

  @Override
  public final Object invoke() {
    this.device.eventCount.getAndIncrement();
    this.device.updateCount.getAndIncrement();
    if (this.sweepStart != null) {
      SweepDeviceBase deviceBase = this.device;
      DataWifiScanSweepStartObject start = this.sweepStart;
      // Both ids must be present. If either is absent nothing is stored, and later adapter lookups
      // for that sweep return null.
      if (start.getId().isPresent() && start.getAdapterId().isPresent()) {
        deviceBase.adapterIds.put(start.getId().get(), start.getAdapterId().get());
      }
    }
    return Unit.INSTANCE;
  }
}
