/*
 * Base for sweep-event devices. It holds the per-sweep maps that RecordAdapterId, RecordFrequency,
 * CountMeasurement and the two removal blocks read and write.
 */
package device;

import spectrum.event.EventVisitor;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SweepDeviceBase extends DeviceBase implements EventVisitor {

  public final ReentrantLock lock = new ReentrantLock();
  /**
   * Raw HashMaps: adapter id to set of frequencies, sweep id to adapter id, sweep id to current
   * frequency, and sweep id to matched measurement count.
   */
  public final HashMap frequenciesByIndex = new HashMap();
  public final HashMap adapterIds = new HashMap();
  public final HashMap frequencyBySweepId = new HashMap();
  public final HashMap measurementCounts = new HashMap();

  /**
   * Runs block while holding lock and unlocks in finally, so an exception from block still
   * releases it. Being reentrant, the lock allows a nested runLocked on the same thread.
   */
  public final void runLocked(Function0<Unit> block) {
    try {
      lock.lock();
      block.invoke();
    } finally {
      lock.unlock();
    }
  }
}
