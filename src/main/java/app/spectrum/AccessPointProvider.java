/*
 * Turns a stream of network connection states and buffered access-point measurements into grouped
 * access points, and then into grouped radios for display. getGroupedAccessPointsObservable
 * restarts its per-network pipeline on each connection state and pairs every GroupedAccessPoints
 * with the network that produced it. getCompleteRadioInfoObservable maps those pairs into a
 * GroupedRadios: the connected network's radios go to "my", and the rest go to "other". Each
 * observable is built once, cached in a field and shared, so repeated calls return the same
 * stream. Boolean flags on the instance make certain diagnostic log lines appear only once per
 * provider.
 */
package app.spectrum;

import app.config.Support;
import app.diagnostics.FileLogger;
import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.GroupedAccessPoints;
import app.model.GroupedRadios;
import app.model.Radio;
import app.replay.AccessPointTracker;
import device.Device;
import executors.ExecutorHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import network.Network2;

public final class AccessPointProvider {
    public final AccessPointTracker accessPointBuilder;
    public final NetworkStateReplay networkProvider;
    public final ApDeduplicator groupingService;
    public final Device skConnection;
    public final FileLogger appLogger;
    /**
     * Set after the first grouped emission whose "my" access points are non-empty has been logged;
     * it is never reset.
     */
    public boolean networkLogged;
    public boolean hasLoggedOther;
    public boolean hasEmittedFirst;
    public boolean hasEmittedSelection;
    /**
     * Set after the first GroupedRadios with a non-empty myRadios list has been logged; it is
     * never reset.
     */
    public boolean hasEmittedNonEmpty;
    public Observable<GroupedAccessPoints> accessPointsData;
    /**
     * Lazily built cache for getGroupedAccessPointsObservable; null until its first call.
     */
    public Observable<Pair<GroupedAccessPoints, Network2>> groupedAccessPoints;
    /**
     * Lazily built cache for getCompleteRadioInfoObservable; null until its first call.
     */
    public Observable<GroupedRadios> completeRadioInfo;
    /**
     * Buffered and deduplicated measurement stream, built on the first network emission and reused
     * by every later network switch.
     */
    public Observable<List<AccessPointMeasurementExt>> apmCompleteData;
    public AccessPoint selectedRadio;
    public Scheduler scheduler;

    public AccessPointProvider(
            AccessPointTracker accessPointBuilder,
            NetworkStateReplay networkProvider,
            ReplayHolder replayProvider,
            ApDeduplicator groupingService,
            Device skConnection,
            FileLogger appLogger
    ) {
        this.accessPointBuilder = accessPointBuilder;
        this.networkProvider = networkProvider;
        this.groupingService = groupingService;
        this.skConnection = skConnection;
        this.appLogger = appLogger;
        this.selectedRadio = AccessPoint.EMPTY;
        // The buffering in the measurement stream runs its one-second windows on this
        // executor-backed scheduler.
        ExecutorService executor = ExecutorHolder.primaryExecutor;
        Scheduler from = Schedulers.from(executor);
        this.scheduler = from;
    }

    /**
     * Builds the radio grouping on top of getGroupedAccessPointsObservable, so calling this also
     * creates and caches that upstream stream.
     */
    public final Observable<GroupedRadios> getCompleteRadioInfoObservable() {
        Observable<GroupedRadios> observable = this.completeRadioInfo;
        if (observable != null) {
            return observable;
        }
        this.appLogger.log("AccessPointProvider", "step-5 completeRadioInfoSharedObservable created");
        Observable observableShare = getGroupedAccessPointsObservable().map(new Function() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final Object apply(Object obj) {
                Pair pair = (Pair) obj;
                GroupedAccessPoints groupedAps = (GroupedAccessPoints) pair.getFirst();
                Network2 network = (Network2) pair.getSecond();
                GroupedRadios groupedRadios = new GroupedRadios(null);
                AccessPoint ap = groupedAps.selectedAccessPoint;
                Iterable iterable = groupedAps.myAccessPoints;
                Iterable iterable2 = groupedAps.otherAccessPoints;
                // A radio matching the network's BSSID wins the selection over one matching only its identifier
                boolean noBssidMatch = true;
                // Only the selected access point's radios can become selectedRadio. A radio whose
                // primary measurement has an empty BSSID is skipped here and in both later passes.
                for (Radio radio : ap.radios.values()) {
                    if (!(radio.primaryApm.bssid.length() == 0)) {
                        Collection<AccessPointMeasurementExt> collectionValues = radio.apms.values();
                        Iterator<AccessPointMeasurementExt> it = collectionValues.iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            // Takes the first measurement whose BSSID equals the network's.
                            // Objects.equals also accepts a null BSSID on either side.
                            if (Objects.equals(((AccessPointMeasurementExt) next).bssid, network.bssid)) {
                                break;
                            }
                        }
                        AccessPointMeasurementExt accessPointMeasurementExt = (AccessPointMeasurementExt) next;
                        Iterator<AccessPointMeasurementExt> it2 = collectionValues.iterator();
                        Object next2;
                        while (true) {
                            if (!it2.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it2.next();
                            // Independently takes the first measurement whose identifier equals
                            // the network SSID. This match alone decides whether the radio goes to
                            // myRadios or otherRadios.
                            if (Objects.equals(((AccessPointMeasurementExt) next2).getIdentifier(), network.ssid)) {
                                break;
                            }
                        }
                        AccessPointMeasurementExt accessPointMeasurementExt2 = (AccessPointMeasurementExt) next2;
                        if (accessPointMeasurementExt != null) {
                            groupedRadios.selectedRadio = radio;
                            noBssidMatch = false;
                        }
                        // noBssidMatch persists across radios. Example: network BSSID aa, SSID
                        // Home. R1 matches only Home, so it is selected. R2 has BSSID aa, so it
                        // replaces R1 and blocks later identifier-only matches. If R2 comes first,
                        // R1 never overrides it.
                        if (noBssidMatch && accessPointMeasurementExt2 != null) {
                            groupedRadios.selectedRadio = radio;
                        }
                        (accessPointMeasurementExt2 != null ? groupedRadios.myRadios : groupedRadios.otherRadios).add(radio);
                    }
                }
                // Flattens every radio of the "my" access points into one list, in iteration
                // order.
                ArrayList<Radio> arrayList = new ArrayList();
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    CollectionsKt.addAll(arrayList, ((AccessPoint) it4.next()).radios.values());
                }
                for (Radio radio3 : arrayList) {
                    if (!(radio3.primaryApm.bssid.length() == 0)) {
                        Collection<AccessPointMeasurementExt> collectionValues2 = radio3.apms.values();
                        Iterator<AccessPointMeasurementExt> it5 = collectionValues2.iterator();
                        Object next4;
                        while (true) {
                            if (!it5.hasNext()) {
                                next4 = null;
                                break;
                            }
                            next4 = it5.next();
                            if (Objects.equals(((AccessPointMeasurementExt) next4).getIdentifier(), network.ssid)) {
                                break;
                            }
                        }
                        // A radio with an SSID-matching measurement is added to myRadios unless an
                        // equal radio is already there. The duplicate check uses equals, not the
                        // uuid.
                        if (((AccessPointMeasurementExt) next4) != null) {
                            List<Radio> list3 = groupedRadios.myRadios;
                            if (!list3.contains(radio3)) {
                                list3.add(radio3);
                            }
                            Unit unit = Unit.INSTANCE;
                        } else {
                            // Other radios are deduplicated by uuid, so a radio already placed by
                            // the selected access point pass is not added twice.
                            List<Radio> list4 = groupedRadios.otherRadios;
                            Iterator<Radio> it6 = list4.iterator();
                            Object next5;
                            while (true) {
                                if (!it6.hasNext()) {
                                    next5 = null;
                                    break;
                                }
                                next5 = it6.next();
                                if (Objects.equals(((Radio) next5).getUuid(), radio3.getUuid())) {
                                    break;
                                }
                            }
                            Radio radio4 = (Radio) next5;
                            if (radio4 == null) {
                                list4.add(radio3);
                            }
                        }
                    }
                }
                // Radios of the other access points only ever go to otherRadios, again
                // deduplicated by uuid.
                ArrayList<Radio> arrayList2 = new ArrayList();
                Iterator it7 = iterable2.iterator();
                while (it7.hasNext()) {
                    CollectionsKt.addAll(arrayList2, ((AccessPoint) it7.next()).radios.values());
                }
                for (Radio radio5 : arrayList2) {
                    if (!(radio5.primaryApm.bssid.length() == 0)) {
                        List<Radio> list5 = groupedRadios.otherRadios;
                        Iterator<Radio> it8 = list5.iterator();
                        Object next6;
                        while (true) {
                            if (!it8.hasNext()) {
                                next6 = null;
                                break;
                            }
                            next6 = it8.next();
                            if (Objects.equals(((Radio) next6).getUuid(), radio5.getUuid())) {
                                break;
                            }
                        }
                        Radio radio6 = (Radio) next6;
                        if (radio6 == null) {
                            list5.add(radio5);
                        }
                    }
                }
                return groupedRadios;
            }
        }).share().doOnNext(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public final void accept(Object obj) {
                GroupedRadios it = (GroupedRadios) obj;
                // Logs the size of myRadios once, on the first emission where it is non-empty;
                // empty emissions before that are not logged.
                if (AccessPointProvider.this.hasEmittedNonEmpty || it.myRadios.isEmpty()) {
                    return;
                }
                AccessPointProvider.this.appLogger.log("AccessPointProvider",
                        Support.newBuilder("completeRadioInfoSharedObservable's first non-empty emit was received ")
                                .append(it.myRadios.size()).toString());
                AccessPointProvider.this.hasEmittedNonEmpty = true;
            }
        });
        // Caching here means a second call reuses this stream and does not create a new mapping
        // chain.
        this.completeRadioInfo = observableShare;
        if (observableShare == null) {
            Observable observable2 = Observable.empty();
            return observable2;
        }
        return observableShare;
    }

    /**
     * Produces (grouped access points, network) pairs; everything in
     * getCompleteRadioInfoObservable depends on this stream.
     */
    public final Observable<Pair<GroupedAccessPoints, Network2>> getGroupedAccessPointsObservable() {
        Observable<Pair<GroupedAccessPoints, Network2>> observable = this.groupedAccessPoints;
        if (observable != null) {
            return observable;
        }
        this.appLogger.log("AccessPointProvider", "step-4 groupedAccessPointsSharedObservable created");
        // switchMap disposes the previous network's inner pipeline whenever a new connection state
        // arrives, so every pair carries the network current when it was built.
        Observable isObservableShare = this.networkProvider.getConnectionStates().switchMap(new Function() {
            @Override // io.reactivex.rxjava3.functions.Function
            public final Object apply(Object obj) {
                Network2 newNetwork = (Network2) obj;
                AccessPointProvider accessPointProvider = AccessPointProvider.this;
                accessPointProvider.appLogger.log("AccessPointProvider", "groupedAccessPointsSharedObservable's network poll switchmap behavior: " + newNetwork.bssid + ' ' + newNetwork.ssid);
                accessPointProvider.appLogger.log("AccessPointProvider", "step-3 groupedCompleteApObservable created");
                // The measurement stream is created at most once, on the first network emission,
                // and then reused for each later network.
                Observable observable3 = accessPointProvider.apmCompleteData;
                if (observable3 == null) {
                    accessPointProvider.appLogger.log("AccessPointProvider", "step-2 apmCompleteDataObservable created");
                    // Measurements are collected in one-second batches
                    observable3 = accessPointProvider.accessPointBuilder.accessPointEvents.buffer(1000L, TimeUnit.MILLISECONDS, accessPointProvider.scheduler).map(new AccessPointDeduplicator<>(accessPointProvider));
                    accessPointProvider.apmCompleteData = observable3;
                    if (observable3 == null) {
                        observable3 = Observable.empty();
                    }
                }
                // Each measurement batch passes through ApCollector and then three mapping steps.
                // Each step receives the provider, and the last three also receive the current
                // network, which ApMatcher's output pairs with the grouping.
                Observable observableFlatMap = observable3.flatMap(new ApCollector(accessPointProvider));
                return observableFlatMap.map(new AccessPointMapper(accessPointProvider, newNetwork)).map(new ApListMerger<>(accessPointProvider, newNetwork)).map(new ApMatcher<>(accessPointProvider, newNetwork));
            }
        }).share().doOnNext(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public final void accept(Object obj) {
                Pair it = (Pair) obj;
                // After one successful log, this consumer returns immediately for every later
                // emission.
                if (AccessPointProvider.this.networkLogged) {
                    return;
                }
                GroupedAccessPoints groupedAccessPoints = (GroupedAccessPoints) it.getFirst();
                Collection list;
                // Nothing is logged, and the flag stays false, while the grouping is null or has
                // no "my" access points.
                if (groupedAccessPoints == null || (list = groupedAccessPoints.myAccessPoints) == null || list.isEmpty()) {
                    return;
                }
                FileLogger fileLogger = AccessPointProvider.this.appLogger;
                StringBuilder sb = Support.newBuilder("groupedAccessPointsSharedObservable selected network: ");
                // Selected access point: measurement keys per radio
                Map radiosMap = groupedAccessPoints.selectedAccessPoint.radios;
                ArrayList arrayList = new ArrayList(radiosMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) radiosMap.entrySet()) {
                    Map apms = ((Radio) entry.getValue()).apms;
                    List list2 = new ArrayList(apms.size());
                    for (Map.Entry apmEntry : (Set<Map.Entry>) apms.entrySet()) {
                        list2.add((String) apmEntry.getKey());
                    }
                    arrayList.add(list2);
                }
                StringBuilder sbAppend = sb.append(arrayList).append(" | my: ");
                Iterable iterable = groupedAccessPoints.myAccessPoints;
                ArrayList arrayList2 = new ArrayList(me.p_2.w1(iterable));
                for (AccessPoint accessPoint : (Iterable<AccessPoint>) iterable) {
                    Map radios = accessPoint.radios;
                    ArrayList arrayList3 = new ArrayList(radios.size());
                    for (Map.Entry entry : (Set<Map.Entry>) radios.entrySet()) {
                        Map apms = ((Radio) entry.getValue()).apms;
                        List list3 = new ArrayList(apms.size());
                        for (Map.Entry apmEntry : (Set<Map.Entry>) apms.entrySet()) {
                            list3.add((String) apmEntry.getKey());
                        }
                        arrayList3.add(list3);
                    }
                    arrayList2.add(arrayList3);
                }
                StringBuilder sbAppend2 = sbAppend.append(arrayList2).append(" | other: ");
                // Other access points: measurement keys with their identifiers
                Iterable iterable2 = groupedAccessPoints.otherAccessPoints;
                ArrayList arrayList3 = new ArrayList(me.p_2.w1(iterable2));
                for (AccessPoint accessPoint : (Iterable<AccessPoint>) iterable2) {
                    Map radios = accessPoint.radios;
                    ArrayList arrayList4 = new ArrayList(radios.size());
                    for (Map.Entry entry : (Set<Map.Entry>) radios.entrySet()) {
                        Map apms = ((Radio) entry.getValue()).apms;
                        List list4 = new ArrayList(apms.size());
                        for (Map.Entry apmEntry : (Set<Map.Entry>) apms.entrySet()) {
                            // For other access points, each measurement key is followed by its
                            // identifier, so the log shows which network each one belongs to.
                            list4.add((String) apmEntry.getKey() + " " + ((AccessPointMeasurementExt) apmEntry.getValue()).getIdentifier());
                        }
                        arrayList4.add(list4);
                    }
                    arrayList3.add(arrayList4);
                }
                fileLogger.log("AccessPointProvider", sbAppend2.append(arrayList3).toString());
                AccessPointProvider.this.networkLogged = true;
            }
        });
        this.groupedAccessPoints = isObservableShare;
        if (isObservableShare == null) {
            Observable<Pair<GroupedAccessPoints, Network2>> observableEmpty = Observable.empty();
            return observableEmpty;
        }
        return isObservableShare;
    }
}
