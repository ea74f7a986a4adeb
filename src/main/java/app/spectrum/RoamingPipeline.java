/*
 * Builds the shared RxJava stream of grouped access points for roaming analysis, and annotates the
 * selected access point and each of its own access points with overlap counts and channel
 * utilization. observeGroupedAccessPoints combines the latest roaming candidates, complete radio
 * info, grading checker and spectrum statistics. It keeps radios whose quantized RSSI plus
 * thresholdOffset reaches a per-band threshold, and mutates the incoming GroupedAccessPoints
 * before re-emitting it. Both the candidates stream and the result are cached, so repeated callers
 * share one upstream subscription. The constructor takes its InterferenceTracker and band subject
 * from the spectrum provider's builder. filterByChannels is a separate static helper for
 * channel-based radio selection.
 */
package app.spectrum;

import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider;

import app.domain.interference.InterferenceDetectionEvent;
import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.GroupedAccessPoints;
import app.model.GroupedRadios;
import app.model.Radio;
import app.model.RoamingHistory;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;
import app.replay.AccessPointTracker;
import app.spectrum.data.ChannelStatistics;
import app.util.Utils;
import com.sellenia.ess.model.FrequencyBand;
import device.Device;
import executors.ExecutorHolder;
import firmware.update.InterferenceTracker;
import units.AnalysisMode;
import wifi.criteria.ChannelCriteriaChecker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class RoamingPipeline {

    public final AccessPointProvider accessPointProvider;
    public final Device skConnection;
    public final SpectrumProvider spectrumProvider;
    public final SidekickDeviceInfoProvider sidekickDeviceInfoProvider;
    public final NetworkStateReplay networkProvider;
    public final AccessPointTracker accessPointBuilder;
    public final GradingManagerRepository requirementProfileProvider;
    /**
     * Taken at construction from the spectrum builder's interference manager; ApValuesMapper reads
     * interferenceEvents through this field at each emission.
     */
    public InterferenceTracker apStore;
    /**
     * Cache for observeGroupedAccessPoints: null until the first call, after which calls return
     * this same shared observable.
     */
    public Observable<GroupedAccessPoints> apsObservable;
    public Observable<InterferenceDetectionEvent> scanEvents;
    /**
     * The same subject instance as apStore.bandSubject, so anything emitted through either
     * reference reaches the same subscribers.
     */
    public PublishSubject<FrequencyBand> bandChanges;
    /**
     * Added to a radio's RSSI before comparing it with the band threshold, here and in
     * ChannelStatsUpdater; it starts at 0, and a value of 5 lets a radio 5 dB below the threshold
     * pass.
     */
    public int thresholdOffset;
    public Observable<ArrayList<ChannelStatistics>> roamingCandidates;
    public Observable<ArrayList<RoamingHistory>> roamingHistory;
    /**
     * Interference events joined with the radios they affect, shared by every interference
     * subscriber; built on first use.
     */
    public Observable<InterferenceDetectionEvent> trackedInterferenceShare;
    public final ExecutorService executor = ExecutorHolder.primaryExecutor;

    public RoamingPipeline(AccessPointProvider accessPointProvider, Device skConnection, SpectrumProvider spectrumProvider,
                           SidekickDeviceInfoProvider sidekickDeviceInfoProvider, NetworkStateReplay networkProvider,
                           AccessPointTracker accessPointBuilder, GradingManagerRepository requirementProfileProvider) {
        this.accessPointProvider = accessPointProvider;
        this.skConnection = skConnection;
        this.spectrumProvider = spectrumProvider;
        this.sidekickDeviceInfoProvider = sidekickDeviceInfoProvider;
        this.networkProvider = networkProvider;
        this.accessPointBuilder = accessPointBuilder;
        this.requirementProfileProvider = requirementProfileProvider;
        BehaviorSubject.create();
        // apStore must be assigned before the next line, which reads bandSubject from it.
        this.apStore = spectrumProvider.spectrumBuilder.interferenceManager;
        this.bandChanges = this.apStore.bandSubject;
    }

    // Returns the radios that have a measurement whose channel overlap result against
    // one of the given channels is not 1; an empty array when no channels are given.
    public static Radio[] filterByChannels(RoamingPipeline pipeline, ChannelSet channels, Radio[] radios) {
        Radio[] filteredRadios = new Radio[0];
        // A null set returns the empty array created above; an empty set matches no measurement
        // and so also yields an empty array.
        if (channels != null) {
            List channelArray = me.t_2.U1(channels);
            ArrayList<Radio> radios2 = new ArrayList<>();
            for (Radio radio : radios) {
                Iterable allApMeasurementExt = radio.apms.values();
                ArrayList<AccessPointMeasurementExt> arrayList2 = new ArrayList<>(me.p_2.w1(allApMeasurementExt));
                for (AccessPointMeasurementExt item : (Iterable<AccessPointMeasurementExt>) allApMeasurementExt) {
                    arrayList2.add(item);
                }
                ArrayList filteredAps = new ArrayList();
                for (AccessPointMeasurementExt apm : arrayList2) {
                    // allFalse turns true as soon as one channel's relation to this measurement's
                    // channel is anything other than 1. For example, with channels A and B, a
                    // relation of 1 for A and anything else for B keeps the measurement.
                    boolean allFalse = false;
                    if (!channelArray.isEmpty()) {
                        for (Object next : channelArray) {
                            Channel channel = (Channel) next;
                            if (AppUtils.channelRelation(channel, apm.channel2) != 1) {
                                allFalse = true;
                                break;
                            }
                        }
                    }
                    if (allFalse) {
                        filteredAps.add(apm);
                    }
                }
                // One kept measurement is enough to keep the whole radio.
                if (!filteredAps.isEmpty()) {
                    radios2.add(radio);
                }
            }
            filteredRadios = radios2.toArray(new Radio[0]);
        }
        return filteredRadios;
    }

    public final Observable<GroupedAccessPoints> observeGroupedAccessPoints() {
        Observable<GroupedAccessPoints> cached = this.apsObservable;
        if (cached != null) {
            return cached;
        }
        // subscribeOn moves subscription to the spectrum statistics source onto the IO scheduler,
        // away from the caller's thread.
        Observable subscribeOn = this.spectrumProvider.getStatisticsObservable().subscribeOn(Schedulers.io());

        Observables rxJava3KotlinObservables = Observables.INSTANCE;
        AccessPointProvider provider = this.accessPointProvider;
        Observable candidatesObservable = provider.accessPointsData;
        // The candidates stream is built once and stored back on the provider, so other readers of
        // accessPointsData share it. Because doOnNext sits after share(), RoamingCandidatesLogger
        // runs once per downstream subscriber for each emission.
        if (candidatesObservable == null) {
            provider.appLogger.log("AccessPointProvider", "step-6 roamingApCandidatesSharedObservable created");
            candidatesObservable = provider.getGroupedAccessPointsObservable()
                    .map(new ApExclusionMapper<>(provider))
                    .share()
                    .doOnNext(new RoamingCandidatesLogger<>(provider));
            provider.accessPointsData = candidatesObservable;
            if (candidatesObservable == null) {
                candidatesObservable = Observable.empty();
            }
        }

        // The four arguments arrive in the order of the sources passed to combineLatest below:
        // candidates, complete radio info, grading checker, spectrum statistics.
        Function4<Object, Object, Object, Object, Object> combiner = new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object apply(Object t1, Object t2, Object t3, Object t4) {
                ArrayList spectStatistics = (ArrayList) t4;
                ChannelCriteriaChecker nodGradingManager = (ChannelCriteriaChecker) t3;
                GroupedRadios groupedRadios = (GroupedRadios) t2;
                GroupedAccessPoints groupedAps = (GroupedAccessPoints) t1;

                // Each radio uses its band's own threshold, or the default when the band has none.
                double rssiThreshold = AccessPointTracker.defaultRssi.value;
                Iterable myRadios = groupedRadios.myRadios;
                ArrayList filteredApsApms = new ArrayList();
                for (Object element : myRadios) {
                    Radio it1 = (Radio) element;
                    // The comparison uses the dbm of AnalysisMode.forRssi rather than the raw rssi
                    // that ChannelStatsUpdater uses.
                    AnalysisMode safeEnumName = AnalysisMode.forRssi(it1.primaryApm.rssi);
                    FrequencyBand band = it1.primaryApm.channel2.band;
                    Number channelOverlap = nodGradingManager.getChannelOverlap(band);
                    if (channelOverlap != null) {
                        rssiThreshold = channelOverlap.doubleValue();
                    } else {
                        rssiThreshold = AccessPointTracker.defaultRssi.value;
                    }
                    // Radios in myRadios must also fail the we.o_2.a test against the selected
                    // access point's primaryRadioId, a condition the otherRadios loop doesn't
                    // apply.
                    boolean itApm = !we.o_2.a(it1.getUuid(), groupedAps.selectedAccessPoint.primaryRadioId)
                            && safeEnumName.dbm + RoamingPipeline.this.thresholdOffset >= rssiThreshold;
                    if (itApm) {
                        filteredApsApms.add(element);
                    }
                }

                // Each other radio likewise uses its band's own threshold, or the default when the
                // band has none.
                Iterable otherRadios = groupedRadios.otherRadios;
                ArrayList otherFilteredApsApms = new ArrayList();
                for (Object element : otherRadios) {
                    Radio it2 = (Radio) element;
                    AnalysisMode safeEnumName = AnalysisMode.forRssi(it2.primaryApm.rssi);
                    FrequencyBand band = it2.primaryApm.channel2.band;
                    Number channelOverlap = nodGradingManager.getChannelOverlap(band);
                    if (channelOverlap != null) {
                        rssiThreshold = channelOverlap.doubleValue();
                    } else {
                        rssiThreshold = AccessPointTracker.defaultRssi.value;
                    }
                    boolean itApm = safeEnumName.dbm + RoamingPipeline.this.thresholdOffset >= rssiThreshold;
                    if (itApm) {
                        otherFilteredApsApms.add(element);
                    }
                }

                // Of the radios that passed the threshold, those whose channel relation to the
                // selected access point's primary channel is not 1 are counted. Example: if 1 of
                // the own radios and 2 of the other radios qualify, overlaps becomes 3.
                ArrayList filteredAps = new ArrayList();
                for (Object element : filteredApsApms) {
                    Radio it3 = (Radio) element;
                    if (AppUtils.channelRelation(it3.primaryApm.channel2, groupedAps.selectedAccessPoint.primaryRadio.primaryApm.channel2) != 1) {
                        filteredAps.add(element);
                    }
                }
                int myApsApmsFilteredSize = filteredAps.size();

                ArrayList otherAps = new ArrayList();
                for (Object element : otherFilteredApsApms) {
                    Radio it4 = (Radio) element;
                    if (AppUtils.channelRelation(it4.primaryApm.channel2, groupedAps.selectedAccessPoint.primaryRadio.primaryApm.channel2) != 1) {
                        otherAps.add(element);
                    }
                }
                int destinationOtherAps2 = otherAps.size();

                // The GroupedAccessPoints from the shared candidates stream is mutated in place,
                // so any other holder of the same instance sees these values.
                groupedAps.selectedAccessPoint.overlaps = myApsApmsFilteredSize + destinationOtherAps2;

                // destinationAPs is the index of ap in myAccessPoints; i holds the next index and
                // is assigned at the end of each pass.
                int destinationAPs = 0;
                for (AccessPoint ap : groupedAps.myAccessPoints) {
                    int i = destinationAPs + 1;
                    ChannelStatistics destinationSameAps = null;
                    // Only the first statistics entry on the same channel is used; if there is
                    // none, the access point keeps its previous channelUtil and overlaps.
                    for (Object valueMatcher : spectStatistics) {
                        ChannelStatistics entry2 = (ChannelStatistics) valueMatcher;
                        if (Utils.isSameChannel(entry2.channel, ap.primaryRadio.primaryApm.channel2)) {
                            destinationSameAps = entry2;
                            break;
                        }
                    }

                    // The per-access-point count repeats the selected one's logic. It drops radios
                    // for which we.o_2.a against ap.primaryRadioId is true and compares channels
                    // against this access point's primary channel.
                    ArrayList otherIdMyAps = new ArrayList();
                    for (Object element : filteredApsApms) {
                        Radio api = (Radio) element;
                        if (!we.o_2.a(api.getUuid(), ap.primaryRadioId)) {
                            otherIdMyAps.add(element);
                        }
                    }
                    ArrayList otherSameApsResponse = new ArrayList();
                    for (Object element : otherIdMyAps) {
                        Radio it = (Radio) element;
                        if (AppUtils.channelRelation(it.primaryApm.channel2, ap.primaryRadio.primaryApm.channel2) != 1) {
                            otherSameApsResponse.add(element);
                        }
                    }

                    ArrayList otherIdOtherAps = new ArrayList();
                    for (Object element : otherFilteredApsApms) {
                        Radio api = (Radio) element;
                        if (!we.o_2.a(api.getUuid(), ap.primaryRadioId)) {
                            otherIdOtherAps.add(element);
                        }
                    }
                    ArrayList otherSameApsResponse2 = new ArrayList();
                    for (Object element : otherIdOtherAps) {
                        Radio it = (Radio) element;
                        if (AppUtils.channelRelation(it.primaryApm.channel2, ap.primaryRadio.primaryApm.channel2) != 1) {
                            otherSameApsResponse2.add(element);
                        }
                    }

                    if (destinationSameAps != null) {
                        ChannelStatistics exists = destinationSameAps;
                        // get(destinationAPs) returns the same element as ap, so these writes
                        // update the object being iterated.
                        groupedAps.myAccessPoints.get(destinationAPs).channelUtil = (float) exists.utilizationLevel;
                        int samesize = otherSameApsResponse.size();
                        int appmsize = otherSameApsResponse2.size();
                        groupedAps.myAccessPoints.get(destinationAPs).overlaps = appmsize + samesize;
                    }
                    destinationAPs = i;
                }

                AccessPoint selectedAccessPoint = groupedAps.selectedAccessPoint;
                // When the selected access point has no radio under its primaryRadioId,
                // channelUtil stays as it was; the same object is returned in both branches.
                Radio primaryRadio = selectedAccessPoint.radios.get(selectedAccessPoint.primaryRadioId);
                if (primaryRadio != null) {
                    ChannelStatistics destStatsChan = null;
                    for (Object element : spectStatistics) {
                        ChannelStatistics element2 = (ChannelStatistics) element;
                        if (Utils.isSameChannel(element2.channel, primaryRadio.primaryApm.channel2)) {
                            destStatsChan = element2;
                            break;
                        }
                    }
                    ChannelStatistics exists = destStatsChan;
                    if (exists != null) {
                        groupedAps.selectedAccessPoint.channelUtil = (float) exists.utilizationLevel;
                    }
                    return groupedAps;
                }
                return groupedAps;
            }
        };
        // combineLatest emits only after all four sources have emitted at least once. After that
        // it emits again whenever any of them emits, each time running the combiner on the latest
        // values.
        Observable combineLatest = Observable.combineLatest(candidatesObservable,
                this.accessPointProvider.getCompleteRadioInfoObservable(),
                this.requirementProfileProvider.observeGradingManager(),
                subscribeOn,
                combiner);

        // share() multicasts one upstream subscription and one combiner run per emission to all
        // subscribers; this instance is what later calls return.
        Observable shared = combineLatest.share();
        this.apsObservable = shared;
        if (shared == null) {
            shared = Observable.empty();
        }
        return shared;
    }
}
