/*
 * Handles a Wi-Fi scan channel end. It bumps both counters and clears the sweep's current
 * frequency, so CountMeasurement stops counting that sweep's measurements until the next channel
 * start.
 */
package device;

import dataobjects.DataWifiScanChEndObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemoveSweepId extends Lambda implements Function0 {
  public final SweepDeviceBase device;
  public final DataWifiScanChEndObject sweepId;

  public RemoveSweepId(SweepDeviceBase device, DataWifiScanChEndObject sweepId) {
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
      DataWifiScanChEndObject chEnd = this.sweepId;
      // The frequency is removed only when adapterIds has an entry for the sweep. If the sweep
      // start carried no adapter id, or the sweep end was already handled, the entry stays.
      if (chEnd.getSweepId().isPresent() && deviceBase.adapterIds.get(chEnd.getSweepId().get()) != null) {
        deviceBase.frequencyBySweepId.remove(chEnd.getSweepId().get());
      }
    }
    return Unit.INSTANCE;
  }
}
