/*
 * Supplies a stream of connection states, either polled from the device or replayed from a stored
 * file, depending on the replay settings. The constructor re-registers the reader's network
 * callback and seeds networkSubject and lastNetwork with the no-connection state.
 * getConnectionStates combines networkSubject with getReplayStates through NetworkStateMerger and
 * builds that chain only once. getReplayStates builds each mode's source once and keeps it in
 * disabledCache or storedCache. The polling steps share lastNetwork and noConnectionStreak.
 */
package app.spectrum;

import android.net.NetworkInfo;

import app.diagnostics.FileLogger;
import app.intent2.IntentFactories;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import network.Network2;
import app.replay.ReplayConfigLoader;
import replay.ReplayFileReader;
import app.replay.WifiConnectionReader;
import app.radio.ReplaySettings;
import storage.StorageMode;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class NetworkStateReplay {
    public Observable<Network2> combinedCache;
    public Observable<Network2> disabledCache;
    public final WifiConnectionReader deviceNetwork;
    public Network2 lastNetwork;
    public BehaviorSubject<Network2> networkSubject;
    public int noConnectionStreak;
    public final ReplayConfigLoader replayConfig;
    public final AttributeFilter replayProvider;
    public Observable<Network2> storedCache;

    public NetworkStateReplay(final ReplayConfigLoader replayConfigBuilder, final AttributeFilter replayProvider, final IntentFactories networkDataIntentFactory, final WifiConnectionReader deviceNetworkBuilder, final FileLogger appLogger) {
        we.o_2.f(replayConfigBuilder, "replayConfigBuilder");
        we.o_2.f(replayProvider, "replayProvider");
        we.o_2.f(networkDataIntentFactory, "networkDataIntentFactory");
        we.o_2.f(deviceNetworkBuilder, "deviceNetworkBuilder");
        we.o_2.f(appLogger, "appLogger");
        this.replayConfig = replayConfigBuilder;
        this.replayProvider = replayProvider;
        this.deviceNetwork = deviceNetworkBuilder;
        this.lastNetwork = Network2.NO_CONNECTION;
        final BehaviorSubject<Network2> create = BehaviorSubject.createDefault(Network2.NO_CONNECTION);
        we.o_2.e(create, "createDefault(Network.NO_CONNECTION)");
        this.networkSubject = create;
        // Unregistering first keeps a repeated construction from registering the same callback
        // twice; the exception Android raises for a callback that was never registered is
        // swallowed.
        try {
            deviceNetworkBuilder.connectivityManager.unregisterNetworkCallback(deviceNetworkBuilder.networkCallback);
        }
        catch (Exception ex) {
            // ignored
        }
        final NetworkInfo activeNetworkInfo = deviceNetworkBuilder.connectivityManager.getActiveNetworkInfo();
        // Only the side effect of currentConnection matters here; its return value is discarded.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getSubtype() == 1) {
            deviceNetworkBuilder.currentConnection();
        }
        else {
            final Network2 state = Network2.NO_CONNECTION;
        }
        deviceNetworkBuilder.connectivityManager.registerNetworkCallback(deviceNetworkBuilder.wifiRequest, deviceNetworkBuilder.networkCallback);
    }

    public final Observable<Network2> getConnectionStates() {
        Observable<Network2> combinedCache;
        // The combined chain is built once per instance and later calls return the same shared
        // stream, so the replay mode read on the first call stays in force for it.
        if ((combinedCache = this.combinedCache) == null) {
            final Observables instance = Observables.INSTANCE;
            final Observable<Network2> observable = this.networkSubject.distinctUntilChanged();
            we.o_2.e(observable, "selectedNetworkObserver().distinctUntilChanged()");
            // combineLatest emits only after both sources have emitted. networkSubject has a
            // default, so it emits at once; when getReplayStates returns an empty stream, the
            // result completes without emitting.
            final Observable combined = Observable.combineLatest(observable, this.getReplayStates(), new NetworkStateMerger());
            we.o_2.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
            // replay(1) hands the latest state to each new subscriber, and autoConnect starts the
            // upstream on the first subscription and keeps it running after subscribers leave.
            combinedCache = combined.distinctUntilChanged(NetworkStateEquality.INSTANCE).replay(1).autoConnect();
            this.combinedCache = combinedCache;
            if (combinedCache == null) {
                combinedCache = Observable.empty();
                we.o_2.e(combinedCache, "empty()");
            }
        }
        return combinedCache;
    }

    public final Observable<Network2> getReplayStates() {
        try {
            // The settings are read on every call, but each mode's stream is cached separately, so
            // a changed mode picks the other cached stream.
            final ReplaySettings loadConfig = this.replayConfig.loadConfig();
            Observable<Network2> networkStates;
            if (loadConfig.getNetworkReplay() == StorageMode.Disabled) {
                networkStates = this.disabledCache;
                if (networkStates == null) {
                    // Polls the device connection every second.
                    final Observable cache = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io()).map(new Function() {
                        @Override
                        public final Object apply(final Object o) {
                            ((Number) o).longValue();
                            return NetworkStateReplay.this.deviceNetwork.currentConnection();
                        }
                    }).doOnNext(new Consumer() {
                        @Override
                        public final void accept(final Object o) {
                            final Network2 network2 = (Network2) o;
                            we.o_2.f(network2, "it");
                            final NetworkStateReplay owner = NetworkStateReplay.this;
                            int noConnectionStreak;
                            // The streak counts consecutive no-connection polls and resets on any
                            // other result; the filter below reads it after this step has run for
                            // the same poll.
                            if (we.o_2.a(network2, Network2.NO_CONNECTION)) {
                                noConnectionStreak = owner.noConnectionStreak + 1;
                            }
                            else {
                                noConnectionStreak = 0;
                            }
                            owner.noConnectionStreak = noConnectionStreak;
                        }
                    }).filter(new Predicate() {
                        @Override
                        public final boolean test(final Object o) {
                            final Network2 network2 = (Network2) o;
                            we.o_2.f(network2, "it");
                            // A changed BSSID passes; a lost connection only after more than four polls without one.
                            final boolean b = !we.o_2.a(NetworkStateReplay.this.lastNetwork.bssid, network2.bssid);
                            if (b) {
                                NetworkStateReplay.this.lastNetwork = network2;
                                if (!we.o_2.a(network2, Network2.NO_CONNECTION) || NetworkStateReplay.this.noConnectionStreak > 4) {
                                    return true;
                                }
                            }
                            else if (we.o_2.a(NetworkStateReplay.this.lastNetwork, Network2.NO_CONNECTION) && NetworkStateReplay.this.noConnectionStreak > 4) {
                                return true;
                            }
                            return false;
                        }
                    }).cache();
                    this.disabledCache = cache;
                    networkStates = cache;
                    if (cache == null) {
                        networkStates = Observable.empty();
                        we.o_2.e(networkStates, "empty()");
                    }
                }
            }
            else {
                final StorageMode networkReplay = loadConfig.getNetworkReplay();
                final StorageMode stored = StorageMode.Stored;
                if (networkReplay == stored) {
                    networkStates = this.storedCache;
                    if (networkStates == null) {
                        final ReplayFileReader replayReader = this.replayProvider.reader;
                        Network2[] states;
                        // The reader checks the replay setting again on its own; when that setting
                        // is not Stored, the stream is empty.
                        if (replayReader.configLoader.loadConfig().getNetworkReplay() == stored) {
                            // The asset holds a JSON array of Network2 records, decoded as UTF-8
                            // by the reader's Gson; an IOException surfaces through sneakyThrow
                            // and leaves storedCache unset, so a later call tries again.
                            final InputStream stream = replayReader.context.getAssets().open("replay/states/state_network.bin");
                            we.o_2.e(stream, "context.assets.open(\"rep\u2026tates/state_network.bin\")");
                            final byte[] bytes = new byte[stream.available()];
                            stream.read(bytes);
                            stream.close();
                            final String json = new String(bytes, kotlin.text.Charsets.UTF_8);
                            final Object parsed = replayReader.gson.fromJson(json, Network2[].class);
                            we.o_2.e(parsed, "gson.fromJson(json, Array<Network>::class.java)");
                            states = (Network2[]) parsed;
                        }
                        else {
                            states = new Network2[0];
                        }
                        // The stored states are emitted in file order on the io scheduler, and
                        // then the stream completes; cache() replays the whole sequence to each
                        // later subscriber.
                        final Observable observeOn = Observable.fromIterable(me.l_2.w1(states)).observeOn(Schedulers.io());
                        we.o_2.e(observeOn, "fromIterable(replay.read\u2026bserveOn(Schedulers.io())");
                        final Observable<Network2> cache2 = observeOn.cache();
                        this.storedCache = cache2;
                        networkStates = cache2;
                        if (cache2 == null) {
                            networkStates = Observable.empty();
                            we.o_2.e(networkStates, "empty()");
                        }
                    }
                }
                else {
                    // Any other replay mode yields an empty stream, which makes
                    // getConnectionStates complete without a value.
                    final Observable<Network2> empty = Observable.empty();
                    we.o_2.e(empty, "empty()");
                    networkStates = empty;
                }
            }
            return networkStates;
        }
        catch (Throwable thrown) {
            // The throw form lets the catch end the method without a return value, and checked
            // exceptions such as IOException propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
