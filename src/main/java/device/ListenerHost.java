package device;

import app.aoa.esp.WeakHolder;

/**
 * Each listener arrives wrapped in a WeakHolder rather than directly.
 */
public interface ListenerHost {

  void addInfoListener(WeakHolder<InfoListener> outerListener);

  void addStateListener(WeakHolder<StateListener> outerListener);

  void addSweepListener(WeakHolder<SweepListener> outerListener);

  /** Wi-Fi scan events (AccessPointTracker's scan listener). */
  void addScanListener(WeakHolder<SweepDeviceBase> scanListener);

  /** Spectrum events (SweepController's listener). */
  void addSpectrumListener(WeakHolder<SyncDeviceBase> spectrumListener);
}
