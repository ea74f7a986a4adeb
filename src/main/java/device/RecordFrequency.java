/*
 * Handles a Wi-Fi scan channel start. It bumps both counters and stores the channel's frequency as
 * the current one for its sweep. It also adds that frequency to the set kept for the sweep's
 * adapter.
 */
package device;

import dataobjects.DataWifiScanChStartObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.HashSet;
import java.util.Set;

public final class RecordFrequency extends Lambda implements Function0 {
  public final SweepDeviceBase device;
  public final DataWifiScanChStartObject sweepStart;

  public RecordFrequency(SweepDeviceBase device, DataWifiScanChStartObject sweepStart) {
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
      DataWifiScanChStartObject chStart = this.sweepStart;
      if (chStart.getSweepId().isPresent()) {
        if (chStart.getFrequency().isPresent()) {
          // Replaces any earlier frequency for this sweep, so CountMeasurement always compares
          // against the latest channel.
          deviceBase.frequencyBySweepId.put(chStart.getSweepId().get(), chStart.getFrequency().get());
        }

        // Sets are created only for a non-null adapterId, so a sweep with no adapter recorded by
        // RecordAdapterId gets no set and its frequency is not added.
        Integer adapterId = (Integer) deviceBase.adapterIds.get(chStart.getSweepId().get());
        Set frequencies = (Set) deviceBase.frequenciesByIndex.get(adapterId);
        if (frequencies == null && adapterId != null) {
          frequencies = new HashSet();
          deviceBase.frequenciesByIndex.put(adapterId, frequencies);
        }

        // Example: adapter 2 with set {2412} and a channel at 2437 gives {2412, 2437}. A repeated
        // 2412 leaves the set unchanged.
        if (frequencies != null && chStart.getFrequency().isPresent()) {
          frequencies.add(chStart.getFrequency().get());
        }
      }
    }

    return Unit.INSTANCE;
  }
}
