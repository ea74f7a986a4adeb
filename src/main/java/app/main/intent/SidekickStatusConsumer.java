/*
 * Reacts to (connected, sidekick type) pairs by switching the sidekick-dependent work on or off. A
 * connected pair with a type other than SkipMode.None, while K1 is empty, subscribes to nine state
 * streams, attaches two channel listeners and starts the firmware update stream. Any other pair,
 * while K1 holds entries, clears those subscriptions, detaches the listeners and clears the
 * firmware disposables. Because the emptiness of K1 acts as the switch, repeated connected pairs
 * or repeated disconnects do nothing extra.
 */
package app.main.intent;

import app.usb.DataChannelManager;
import device.SweepDeviceBase;
import device.SyncDeviceBase;
import emitter.ObservableEmitterAdapter;
import firmware.update.FirmwareStateCombiner;
import firmware.update.FirmwareUpdateManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import me.t_2;
import app.state4.BatteryState;
import app.state4.ChannelState;
import app.state4.DeviceInfoState;
import app.state4.EmittingState;
import app.state4.GroupedAccessPointsState;
import app.state4.GroupedRadiosState;
import app.state4.InterferenceState;
import app.state4.RoamingState;
import app.state4.SpectrumState;
import app.spectrum.AccessPointProvider;
import app.spectrum.FirmwareReleaseNotes;
import app.spectrum.RoamingPipeline;
import app.spectrum.SpectrumProvider;
import app.stats.SkipMode;
import app.stream.ConnectState;

public final class SidekickStatusConsumer<T> implements Consumer {
    private final MainViewModel store;
    private final ConnectState.ConnectToPassiveDataStream state;

    public SidekickStatusConsumer(final MainViewModel store, final ConnectState.ConnectToPassiveDataStream state) {
        this.store = store;
        this.state = state;
    }

    @Override
    public void accept(Object o) {
        // The first pair element is unboxed to boolean, so a null first element throws
        // NullPointerException.
        Pair pair = (Pair) o;
        boolean connected = (Boolean) pair.getFirst();
        SkipMode sidekickType = (SkipMode) pair.getSecond();
        this.store.appLogger.log("MainViewIntentFactory",
                "buildPassiveDataConnectionIntent: SK Status: " + (connected ? "Connected" : "Disconnected"));
        // A connected pair whose type is SkipMode.None falls through to the else branch and is
        // handled like a disconnect.
        if (connected && sidekickType != SkipMode.None) {
            if (t_2.K1(this.state.instances).size() == 0) {
                // Each stream is subscribed on the io scheduler and observed on the Android main
                // thread, with no consumer passed to subscribe(). Only the returned subscription
                // is stored in K1, where the disconnect branch and SidekickErrorConsumer later
                // clear it.
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(GroupedRadiosState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(EmittingState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(GroupedAccessPointsState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(RoamingState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(ChannelState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(SpectrumState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(DeviceInfoState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(BatteryState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                t_2.K1(this.state.instances).add(this.store.passiveDataRelayer.streamFor(InterferenceState.class)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());

                // register the listeners on the current data channel
                RoamingPipeline roamingPipeline = this.store.espDataProvider;
                SpectrumProvider spectrumProvider = roamingPipeline.spectrumProvider;
                // A null channel is skipped, so no listener is attached until a later connected
                // pair arrives while K1 is empty.
                DataChannelManager spectrumChannel = spectrumProvider.skConnection.getConfig();
                if (spectrumChannel != null) {
                    SyncDeviceBase sweepListener = spectrumProvider.spectrumBuilder.listener;
                    // The contains check keeps the listener from being registered twice if the
                    // channel still holds it from an earlier connection.
                    if (!spectrumChannel.getDataListeners().contains(sweepListener)) {
                        spectrumChannel.getDataListeners().add(sweepListener);
                    }
                }
                AccessPointProvider accessPointProvider = roamingPipeline.accessPointProvider;
                DataChannelManager accessPointChannel = accessPointProvider.skConnection.getConfig();
                // The access-point scan listener follows the same rule, but it goes into the
                // channel's packet listeners, not its data listeners.
                if (accessPointChannel != null) {
                    SweepDeviceBase syncListener = accessPointProvider.accessPointBuilder.getScanListener();
                    if (!accessPointChannel.getPacketListeners().contains(syncListener)) {
                        accessPointChannel.getPacketListeners().add(syncListener);
                    }
                }

                FirmwareUpdateManager firmwareUpdateManager = this.store.firmwareUpdateManager;
                // combineLatest emits only once all three sources have each emitted at least once.
                // From then on it emits whenever any of them changes.
                BehaviorSubject deviceInfo = firmwareUpdateManager.espDataProvider.sidekickDeviceInfoProvider.getBatteryObserver();
                Observable deviceNetwork = firmwareUpdateManager.networkProvider.getConnectionStates().distinctUntilChanged();
                FirmwareReleaseNotes firmwareUpdateProvider = firmwareUpdateManager.firmwareUpdateProvider;
                // retry() with no arguments resubscribes to the release-notes source after every
                // error, so errors from that source never end the combined stream.
                Observable updateInfo = Observable.create(new ObservableEmitterAdapter(3, firmwareUpdateProvider)).retry();
                Observable combined = Observable.combineLatest(deviceInfo, deviceNetwork, updateInfo,
                        new FirmwareStateCombiner(firmwareUpdateManager));
                // This subscription is stored in firmwareUpdateManager.disposables, not in K1.
                // That is why the disconnect branch clears the firmware disposables separately.
                firmwareUpdateManager.disposables.add(combined.subscribe());
            }
        } else if (t_2.K1(this.state.instances).size() > 0) {
            this.store.appLogger.log("MainViewIntentFactory", "buildPassiveDataConnectionIntent: SK-related Streams to be cleared");
            // The subscriptions are cleared before the listeners are detached. Listeners are
            // removed without a contains check, so an absent listener is simply not found.
            t_2.K1(this.state.instances).clear();

            // unregister the listeners from the current data channel
            RoamingPipeline roamingPipeline = this.store.espDataProvider;
            AccessPointProvider accessPointProvider = roamingPipeline.accessPointProvider;
            DataChannelManager accessPointChannel = accessPointProvider.skConnection.getConfig();
            if (accessPointChannel != null) {
                SweepDeviceBase syncListener = accessPointProvider.accessPointBuilder.getScanListener();
                accessPointChannel.getPacketListeners().remove(syncListener);
            }
            SpectrumProvider spectrumProvider = roamingPipeline.spectrumProvider;
            DataChannelManager spectrumChannel = spectrumProvider.skConnection.getConfig();
            if (spectrumChannel != null) {
                SyncDeviceBase sweepListener = spectrumProvider.spectrumBuilder.listener;
                spectrumChannel.getDataListeners().remove(sweepListener);
            }
            // Every entry in the firmware manager's disposables is cleared, not only the one added
            // by the connect branch.
            this.store.firmwareUpdateManager.disposables.clear();
        }
    }
}
