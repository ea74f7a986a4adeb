/*
 * Registers info, state and sweep listeners, each handed over wrapped in a WeakHolder rather than
 * as a direct reference.
 */
package device;

import app.aoa.esp.WeakHolder;

public interface ListenerHost {

  void addInfoListener(WeakHolder<InfoListener> outerListener);

  void addStateListener(WeakHolder<StateListener> outerListener);

  void addSweepListener(WeakHolder<SweepListener> outerListener);
}
