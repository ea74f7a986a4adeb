/*
 * Base for spectrum-message devices. runLocked runs a block under the single lock and unlocks in
 * finally, even if the block throws.
 */
package device;

import spectrum.event.SpectrumMessageHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.concurrent.locks.ReentrantLock;

public abstract class SyncDeviceBase extends DeviceBase implements SpectrumMessageHandler {

  public final ReentrantLock lock = new ReentrantLock();

  public final void runLocked(Function0<Unit> block) {
    try {
      lock.lock();
      block.invoke();
    } finally {
      lock.unlock();
    }
  }
}
