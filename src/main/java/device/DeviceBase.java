/*
 * Shared state for device implementations: a stats worker plus two atomic counters that the
 * package's Function0 blocks bump together.
 */
package device;

import app.aoa.esp.ActionQueueWorker;

import java.util.concurrent.atomic.AtomicLong;

public abstract class DeviceBase {

  public final ActionQueueWorker stats = new ActionQueueWorker();
  public AtomicLong eventCount = new AtomicLong(0);
  public AtomicLong updateCount = new AtomicLong(0);
}
