/*
 * Holds eighteen model stores passed to the constructor and combines their states streams into one
 * Observable<Object> for subscribers. Construction only checks and stores the references, and no
 * store is subscribed until someone subscribes to what modelStates returns. Sixteen streams join
 * the merge directly. The wifi and scanned networks streams are reached through a one-shot 1 ms
 * timer on the Android main thread, which then switches to the store's stream. modelStates2
 * returns the same composition, built anew on each call.
 */
package app.model3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import settings.defaults.AlarmDefault;
import settings.defaults.BandDefault;
import settings.defaults.ChannelDefault;
import settings.defaults.ChannelWidthDefault;
import settings.defaults.ColorSchemeDefault;
import settings.defaults.ExportFormatDefault;
import settings.defaults.FilterDefault;
import settings.defaults.GraphModeDefault;
import settings.defaults.LabelDefault;
import settings.defaults.MapLayerDefault;
import settings.defaults.PhyModeDefault;
import settings.defaults.SecurityDefault;
import settings.defaults.SignalStrengthDefault;
import settings.defaults.SortOrderDefault;
import settings.defaults.ToggleDefault;
import settings.defaults.UnitDefault;
import settings.defaults.ViewModeDefault;
import app.login.LoginViewModelStore;
import we.Intrinsics;

public final class ModelStateAggregator {
    /**
     * This class uses each of these fields only for its states stream, which modelStates reads;
     * the references are final and fixed at construction.
     */
    public final LoginViewModelStore loginViewModelStore;
    public final GraphModeDefault networkDataModelStore;
    public final MapLayerDefault sidekickConnectivityDataModelStore;
    public final ToggleDefault wifiDataModelStore;
    public final UnitDefault scannedNetworksDataModelStore;
    public final BandDefault channelDataModelStore;
    public final SortOrderDefault gradingManagerDataModelStore;
    public final ColorSchemeDefault pingDataModelStore;
    public final SignalStrengthDefault apDataModelStore;
    public final AlarmDefault roamingHistoryModelStore;
    public final ExportFormatDefault spectrumDataModelStore;
    public final SecurityDefault batteryDataModelStore;
    public final PhyModeDefault deviceDataModelStore;
    public final ChannelDefault userProfileDataModelStore;
    public final ChannelWidthDefault dataConfigNotificationModelStore;
    public final FilterDefault interferenceEventModelStore;
    public final ViewModeDefault firmwareUpdateModelStore;
    public final LabelDefault requirementsDataModelStore;

    public ModelStateAggregator(
            LoginViewModelStore loginViewModelStore,
            GraphModeDefault networkDataModelStore,
            MapLayerDefault sidekickConnectivityDataModelStore,
            ToggleDefault wifiDataModelStore,
            UnitDefault scannedNetworksDataModelStore,
            BandDefault channelDataModelStore,
            SortOrderDefault gradingManagerDataModelStore,
            ColorSchemeDefault pingDataModelStore,
            SignalStrengthDefault apDataModelStore,
            AlarmDefault roamingHistoryModelStore,
            ExportFormatDefault spectrumDataModelStore,
            SecurityDefault batteryDataModelStore,
            PhyModeDefault deviceDataModelStore,
            ChannelDefault userProfileDataModelStore,
            ChannelWidthDefault dataConfigNotificationModelStore,
            FilterDefault interferenceEventModelStore,
            ViewModeDefault firmwareUpdateModelStore,
            LabelDefault requirementsDataModelStore
    ) {
        // Every argument goes to Intrinsics.checkNotNullParameter under its own parameter name,
        // and all eighteen checks run before the first field is assigned.
        Intrinsics.checkNotNullParameter(
                loginViewModelStore,
                "loginViewModelStore"
        );
        Intrinsics.checkNotNullParameter(
                networkDataModelStore,
                "networkDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                sidekickConnectivityDataModelStore,
                "sidekickConnectivityDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                wifiDataModelStore,
                "wifiDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                scannedNetworksDataModelStore,
                "scannedNetworksDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                channelDataModelStore,
                "channelDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                gradingManagerDataModelStore,
                "gradingManagerDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                pingDataModelStore,
                "pingDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                apDataModelStore,
                "apDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                roamingHistoryModelStore,
                "roamingHistoryModelStore"
        );
        Intrinsics.checkNotNullParameter(
                spectrumDataModelStore,
                "spectrumDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                batteryDataModelStore,
                "batteryDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                deviceDataModelStore,
                "deviceDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                userProfileDataModelStore,
                "userProfileDataModelStore"
        );
        Intrinsics.checkNotNullParameter(
                dataConfigNotificationModelStore,
                "dataConfigNotificationModelStore"
        );
        Intrinsics.checkNotNullParameter(
                interferenceEventModelStore,
                "interferenceEventModelStore"
        );
        Intrinsics.checkNotNullParameter(
                firmwareUpdateModelStore,
                "firmwareUpdateModelStore"
        );
        Intrinsics.checkNotNullParameter(
                requirementsDataModelStore,
                "requirementsDataModelStore"
        );
        // Plain reference assignment, so the stores are shared with whatever built this
        // aggregator, not copied.
        this.loginViewModelStore = loginViewModelStore;
        this.networkDataModelStore = networkDataModelStore;
        this.sidekickConnectivityDataModelStore =
                sidekickConnectivityDataModelStore;
        this.wifiDataModelStore = wifiDataModelStore;
        this.scannedNetworksDataModelStore = scannedNetworksDataModelStore;
        this.channelDataModelStore = channelDataModelStore;
        this.gradingManagerDataModelStore = gradingManagerDataModelStore;
        this.pingDataModelStore = pingDataModelStore;
        this.apDataModelStore = apDataModelStore;
        this.roamingHistoryModelStore = roamingHistoryModelStore;
        this.spectrumDataModelStore = spectrumDataModelStore;
        this.batteryDataModelStore = batteryDataModelStore;
        this.deviceDataModelStore = deviceDataModelStore;
        this.userProfileDataModelStore = userProfileDataModelStore;
        this.dataConfigNotificationModelStore = dataConfigNotificationModelStore;
        this.interferenceEventModelStore = interferenceEventModelStore;
        this.firmwareUpdateModelStore = firmwareUpdateModelStore;
        this.requirementsDataModelStore = requirementsDataModelStore;
    }

    /**
     * Merges the state streams of all model stores into one stream.
     * The wifi and scanned networks streams are subscribed to after a
     * 1 ms delay on the main thread.
     */
    public final Observable<Object> modelStates() {
        // When subscribed, mergeArray subscribes to the eighteen sources in array order and
        // forwards every item as it arrives, with no ordering across sources. It completes only
        // after all sources complete. Under RxJava's standard merge rule, an error from any source
        // ends the merged stream and disposes the others.
        Observable<Object> observable =
                Observable.mergeArray(
                        loginViewModelStore.states,
                        networkDataModelStore.states,
                        sidekickConnectivityDataModelStore.states,
                        Observable.just(
                                        Unit.INSTANCE
                                )
                                .delay(1, TimeUnit.MILLISECONDS,
                                        AndroidSchedulers.mainThread()
                                )
                                .switchMap(
                                        new Function<Unit, ObservableSource<?>>
                                                () {
                                            // Observable.just emits a single Unit, so this
                                            // switchMap maps exactly once and never swaps to
                                            // another inner stream. The result is that
                                            // wifiDataModelStore.states is subscribed on the main
                                            // thread at least 1 ms after the merge is subscribed,
                                            // and its items pass through unchanged.
                                            @Override
                                            public final ObservableSource<?>
                                            apply(
                                                    Unit _it
                                            ) {
                                                // The Unit argument only triggers the switch; its
                                                // value is checked and then discarded.
                                                Intrinsics.checkNotNullParameter(
                                                        _it,
                                                        "it"
                                                );
                                                return wifiDataModelStore.
                                                        states;
                                            }
                                        }
                                ),
                        Observable.just(
                                        Unit.INSTANCE
                                )
                                .delay(1, TimeUnit.MILLISECONDS,
                                        AndroidSchedulers.mainThread()
                                )
                                .switchMap(
                                        (Function<Unit, ObservableSource<?>>)
                                                it -> {
                                            // This applies the same one-shot switch to the scanned
                                            // networks stream. Any items the other sixteen stores
                                            // emit synchronously while being subscribed reach the
                                            // merged stream before anything from the two delayed
                                            // streams. If the subscriber disposes before the 1 ms
                                            // timer fires, these two stores are never subscribed
                                            // at all.
                                            Intrinsics.checkNotNullParameter(
                                                            it,
                                                            "it"
                                                    );
                                            return scannedNetworksDataModelStore.
                                                    states;
                                        }
                                ),
                        channelDataModelStore.states,
                        gradingManagerDataModelStore.states,
                        pingDataModelStore.states,
                        apDataModelStore.states,
                        roamingHistoryModelStore.states,
                        spectrumDataModelStore.states,
                        batteryDataModelStore.states,
                        deviceDataModelStore.states,
                        userProfileDataModelStore.states,
                        dataConfigNotificationModelStore.states,
                        interferenceEventModelStore.states,
                        firmwareUpdateModelStore.states,
                        requirementsDataModelStore.states
                );
        // The merged Observable is checked with a fixed message string before it is returned.
        Intrinsics.checkNotNullExpressionValue(
                observable,
                "fun modelStates(): Obser\u2026elState()\n        )\n    }"
        );
        return observable;
    }

    /**
     * The same merged stream as modelStates(), under the name the screens call.
     */
    public final Observable<Object> modelStates2() {
        // Each call builds a fresh merge chain and nothing is cached, so subscribing to the
        // results of two calls subscribes twice to every store's states stream.
        return modelStates();
    }
}
