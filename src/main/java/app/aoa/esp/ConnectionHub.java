/*
 * Central hub that gives each listener kind its own DeviceDataIntentFactory, with all of them
 * sharing one ActionQueueWorker. It also holds the two relays and the DelegatingListener created
 * alongside them. The ListenerHost add methods pass each WeakHolder straight to the matching
 * registry, so registries receive weak holders rather than the listeners themselves.
 */
package app.aoa.esp;

import android.content.Context;
import device.InfoListener;
import device.ListenerHost;
import device.StateListener;
import device.SweepDeviceBase;
import device.SweepListener;
import device.SyncDeviceBase;
import kotlin.jvm.internal.Intrinsics;

public class ConnectionHub implements ListenerHost {
    /**
     * One instance is passed to all five registries, so they all share the same scheduler.
     */
    public final ActionQueueWorker scheduler;
    public final DeviceDataIntentFactory<StateListener> stateListeners;
    public final DeviceDataIntentFactory<SweepListener> statusListeners;
    public final DeviceDataIntentFactory<SweepDeviceBase> connectionListeners;
    public final DeviceDataIntentFactory<SyncDeviceBase> spectrumListeners;
    public final DeviceDataIntentFactory<InfoListener> interferenceListeners;
    public final WifiEventRelay streamAssembler;
    public final SpectrumEventRelay decoder;
    public final DelegatingListener delegate;
    public final Context context;

    public ConnectionHub(Context context) {
        // Throws on a null context before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scheduler = new ActionQueueWorker();

        this.stateListeners = new DeviceDataIntentFactory<>(StateListener.class, this.scheduler, false);
        this.statusListeners = new DeviceDataIntentFactory<>(SweepListener.class, this.scheduler, false);
        // The third argument is true only for the connection and spectrum registries, which are
        // the two that the event forwarders dispatch through.
        this.connectionListeners = new DeviceDataIntentFactory<>(SweepDeviceBase.class, this.scheduler, true);
        this.spectrumListeners = new DeviceDataIntentFactory<>(SyncDeviceBase.class, this.scheduler, true);
        this.interferenceListeners = new DeviceDataIntentFactory<>(InfoListener.class, this.scheduler, false);

        this.streamAssembler = new WifiEventRelay();
        this.decoder = new SpectrumEventRelay();
        this.delegate = new DelegatingListener();
    }



    @Override
    public void addStateListener(WeakHolder<StateListener> listenerHolder) {
        this.stateListeners.addListener(listenerHolder);
    }

    @Override
    public void addSweepListener(WeakHolder<SweepListener> statusListener) {
        this.statusListeners.addListener(statusListener);
    }

    @Override
    public void addInfoListener(WeakHolder<InfoListener> spInfoHolder) {
        this.interferenceListeners.addListener(spInfoHolder);
    }

}
