/*
 * Bumps the device's event and update counters. For each sweep id it counts the Wi-Fi scan
 * measurements whose frequency equals the frequency last recorded for that sweep.
 */
package device;

import dataobjects.DataWifiScanMeasurementObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CountMeasurement extends Lambda implements Function0 {
  public final SweepDeviceBase device;
  public final DataWifiScanMeasurementObject measurement;

  public CountMeasurement(SweepDeviceBase device, DataWifiScanMeasurementObject measurement) {
    super(0);
    this.device = device;
    this.measurement = measurement;
  }

  @Override
  public final Object invoke() {
    this.device.eventCount.getAndIncrement();
    this.device.updateCount.getAndIncrement();
    if (this.measurement != null) {
      SweepDeviceBase deviceBase = this.device;
      DataWifiScanMeasurementObject measurementMsg = this.measurement;
      // frequencyBySweepId is filled by RecordFrequency and cleared by RemoveSweepId. A missing
      // sweep id or a missing entry leaves frequency null, and then nothing is counted.
      Long frequency = measurementMsg.getSweepId().isPresent() ? (Long) deviceBase.frequencyBySweepId.get(measurementMsg.getSweepId().get()) : null;
      if (frequency != null && measurementMsg.getFrequency().isPresent()) {
        long freq = frequency;
        Long msgFreq = (Long) measurementMsg.getFrequency().get();
        // Example: with sweep 7 mapped to 5180, a measurement for sweep 7 at 5180 moves
        // measurementCounts[7] from 2 to 3. A measurement at 5200 is ignored.
        if (msgFreq != null && freq == msgFreq) {
          Integer cnt = (Integer) deviceBase.measurementCounts.get(measurementMsg.getSweepId().get());
          // The first match stores 1, so the value is the number of matches seen.
          if (cnt == null) {
            deviceBase.measurementCounts.put(measurementMsg.getSweepId().get(), 1);
          } else {
            deviceBase.measurementCounts.put(measurementMsg.getSweepId().get(), cnt + 1);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
