/*
 * Merges one scan's list of access points into the access points kept by the owner's
 * AccessPointTracker, and returns the stored access points as a new list; it serves as an RxJava
 * Function applied to each scan. Scanned ids are split against stored ids into new, seen and
 * missing sets. A new id whose BSSIDs tie to a stored access point takes over that access point's
 * radios and counts as seen; the rest are named and handed to the tracker. Seen entries are merged
 * into their stored ones, missing ones decay and are dropped after too many misses, and stored
 * entries that share BSSIDs are then cut down to one. The tracker's mergedSets list carries BSSID
 * sets from the earlier passes to that last step.
 */
package app.spectrum;

import app.config.Support;
import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.Radio;
import network.Network2;
import app.replay.AccessPointTracker;
import app.sqlite.StatementArgs;
import app.replay.IntPairComparator;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Holds the provider whose tracker state each call updates, and the network used to pick primary
 * radios and names.
 */
public final class ApListMerger<T, R> implements Function {
    /**
     * Gives access to the AccessPointTracker through its accessPointBuilder field. The tracker
     * keeps its state between calls, so every scan builds on the result of the one before.
     */
    public final AccessPointProvider owner;
    /**
     * Passed to findRadioMatch for every access point that is added as new or merged as seen.
     */
    public final Network2 network;

    public ApListMerger(AccessPointProvider accessPointProvider, Network2 network) {
        this.owner = accessPointProvider;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-List input fails this cast with ClassCastException. The elements are cast to
        // AccessPoint only as they are iterated.
        final List<AccessPoint> list = (List) obj;
        we.o_2.f(list, "accessPoints");
        AccessPointTracker accessPointTracker = this.owner.accessPointBuilder;
        final Network2 network = this.network;
        accessPointTracker.getClass();
        we.o_2.f(network, "network");

        // Sizes the uuid index from the scan size, with a floor of 16.
        int capacity = jb.b_2.g0(me.p_2.w1(list));
        if (capacity < 16) {
            capacity = 16;
        }
        // Indexes scanned access points by uuid. With duplicate uuids, the last one in list order
        // is kept. Entries are re-keyed below when a new access point takes over a stored one's
        // radios, so later lookups go through this map rather than the list.
        LinkedHashMap<String, AccessPoint> scannedById = new LinkedHashMap<>(capacity);
        for (AccessPoint accessPoint : list) {
            scannedById.put(accessPoint.getUuid(), accessPoint);
        }

        // Measurements of every stored access point, grouped by radio
        HashMap stored = accessPointTracker.lock.a;
        // Built before any pass changes the stored map, so BSSID matching for new ids compares
        // only against the state left by earlier scans.
        LinkedHashMap storedApmsByAp = new LinkedHashMap(jb.b_2.g0(stored.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
            Map radios = ((AccessPoint) entry.getValue()).radios;
            Map apmsByRadio = new LinkedHashMap(jb.b_2.g0(radios.size()));
            for (Map.Entry radioEntry : (Set<Map.Entry>) radios.entrySet()) {
                Collection<AccessPointMeasurementExt> values = ((Radio) radioEntry.getValue()).apms.values();
                ArrayList apms = new ArrayList(me.p_2.w1(values));
                for (AccessPointMeasurementExt apm : values) {
                    apms.add(apm);
                }
                apmsByRadio.put(radioEntry.getKey(), apms);
            }
            storedApmsByAp.put(entry.getKey(), apmsByRadio);
        }

        // BSSIDs of every stored access point
        HashMap storedForBssids = accessPointTracker.lock.a;
        // Also a snapshot taken before any changes. The final pass checks merged BSSID sets only
        // against these entries, so access points added during this call are never candidates for
        // removal there.
        LinkedHashMap bssidsByAp = new LinkedHashMap(jb.b_2.g0(storedForBssids.size()));
        for (Map.Entry entry : (Set<Map.Entry>) storedForBssids.entrySet()) {
            Map radios = ((AccessPoint) entry.getValue()).radios;
            ArrayList bssids = new ArrayList();
            for (Map.Entry radioEntry : (Set<Map.Entry>) radios.entrySet()) {
                Map<String, AccessPointMeasurementExt> apms = ((Radio) radioEntry.getValue()).apms;
                ArrayList radioBssids = new ArrayList(apms.size());
                for (Map.Entry<String, AccessPointMeasurementExt> apmEntry : apms.entrySet()) {
                    radioBssids.add(apmEntry.getValue().bssid);
                }
                CollectionsKt.addAll(bssids, radioBssids);
            }
            bssidsByAp.put(entry.getKey(), bssids);
        }

        ArrayList<String> scannedIds = new ArrayList<String>(me.p_2.w1(list));
        for (AccessPoint ap : list) {
            scannedIds.add(ap.getUuid());
        }
        Set scannedIdSet = me.t_2.Y1(scannedIds);
        androidx.lifecycle.o_2 store = accessPointTracker.lock;
        ArrayList<AccessPoint> storedAps = new ArrayList<AccessPoint>(store.a.values());
        ArrayList<String> storedIds = new ArrayList<String>(me.p_2.w1(storedAps));
        for (AccessPoint ap : storedAps) {
            storedIds.add(ap.getUuid());
        }
        Set storedIdSet = me.t_2.Y1(storedIds);
        // Kotlin set subtraction splits the ids. With stored {A, B} and scanned {B, C}, newIds is
        // {C}, missingIds is {A} and seenIds is {B}. The passes below change missingIds and
        // seenIds with add and remove, and later passes see those changes.
        Set newIds = SetsKt.minus(scannedIdSet, storedIdSet);
        Set missingIds = me.t_2.X1(SetsKt.minus(storedIdSet, scannedIdSet));
        Set seenIds = me.t_2.X1(SetsKt.minus(storedIdSet, missingIds));

        // Only ids not yet stored are matched against stored radios here. Ids that are already
        // stored go to the seen pass.
        for (String id : (Set<String>) newIds) {
            AccessPoint ap = scannedById.get(id);
            if (ap != null) {
                ArrayList apms = new ArrayList();
                for (Map.Entry<String, Radio> entry : ap.radios.entrySet()) {
                    CollectionsKt.addAll(apms, entry.getValue().apms.values());
                }
                // A scanned access point with no measurements is neither matched nor added.
                if (!apms.isEmpty()) {
                    // A new id whose BSSIDs overlap a stored access point takes over that access point's radios
                    Iterator storedIterator = storedApmsByAp.entrySet().iterator();
                    String matchedId;
                    boolean isNew;
                    // Compares against stored entries one by one, stopping at the first that
                    // passes the test below. If none passes, isNew is set and the access point is
                    // added as new.
                    while (true) {
                        if (!storedIterator.hasNext()) {
                            matchedId = "";
                            isNew = true;
                            break;
                        }
                        Map.Entry storedEntry = (Map.Entry) storedIterator.next();
                        ArrayList<AccessPointMeasurementExt> scannedApms = new ArrayList<AccessPointMeasurementExt>();
                        for (Map.Entry<String, Radio> entry : ap.radios.entrySet()) {
                            CollectionsKt.addAll(scannedApms, entry.getValue().apms.values());
                        }
                        ArrayList scannedBssids = new ArrayList(me.p_2.w1(scannedApms));
                        for (AccessPointMeasurementExt apm : scannedApms) {
                            scannedBssids.add(apm.bssid);
                        }
                        // Collections.singleton wraps the whole BSSID list as the only element of
                        // an immutable set.
                        Set scannedBssidSet = Collections.singleton(scannedBssids);
                        Iterable storedRadios = ((Map) storedEntry.getValue()).values();
                        ArrayList storedBssids = new ArrayList();
                        Iterator radioIterator = storedRadios.iterator();
                        while (radioIterator.hasNext()) {
                            Iterable<AccessPointMeasurementExt> radioApms = (List) radioIterator.next();
                            ArrayList radioBssids = new ArrayList(me.p_2.w1(radioApms));
                            for (AccessPointMeasurementExt apm : radioApms) {
                                radioBssids.add(apm.bssid);
                            }
                            CollectionsKt.addAll(storedBssids, radioBssids);
                        }
                        Set storedBssidSet = me.t_2.Y1(storedBssids);
                        // An empty result from G1 skips to the next stored entry.
                        if (me.t_2.G1(me.p_2.x1(scannedBssidSet), storedBssidSet).isEmpty()) {
                            continue;
                        }
                        // A set holding the scan side plus, through addAll, every BSSID of the
                        // stored entry is queued on mergedSets for the final duplicate pass.
                        ArrayList mergedSets = accessPointTracker.mergedSets;
                        Set merged = me.t_2.X1(me.p_2.x1(scannedBssidSet));
                        CollectionsKt.addAll(merged, storedBssidSet);
                        mergedSets.add(merged);
                        matchedId = (String) storedEntry.getKey();
                        // For each BSSID, finds the stored radio that holds it, then the first
                        // scanned radio whose measurement map has that BSSID as a key. Only that
                        // scanned radio is taken over.
                        sharedBssids:
                        for (String bssid : (Set<String>) me.t_2.P1(storedBssidSet, me.t_2.P1(storedBssidSet, me.p_2.x1(scannedBssidSet)))) {
                            // If matchedId no longer has a stored access point, the BSSID is
                            // skipped without error.
                            AccessPoint storedAp = (AccessPoint) stored.get(matchedId);
                            if (storedAp != null) {
                                for (Map.Entry<String, Radio> storedRadio : storedAp.radios.entrySet()) {
                                    Collection<AccessPointMeasurementExt> storedRadioApms = storedRadio.getValue().apms.values();
                                    boolean holdsBssid = false;
                                    for (AccessPointMeasurementExt apm : storedRadioApms) {
                                        if (we.o_2.a(apm.bssid, bssid)) {
                                            holdsBssid = true;
                                            break;
                                        }
                                    }
                                    if (holdsBssid) {
                                        for (Map.Entry<String, Radio> scannedRadio : ap.radios.entrySet()) {
                                            if (scannedRadio.getValue().apms.get(bssid) != null) {
                                                Radio radio = scannedRadio.getValue();
                                                // The scanned radio takes the stored radio's uuid
                                                // and apId, and each of its measurements records
                                                // them as originalRadioId and originalApId.
                                                radio.setUuid(storedRadio.getKey());
                                                radio.apId = storedRadio.getValue().apId;
                                                for (Map.Entry<String, AccessPointMeasurementExt> apmEntry : radio.apms.entrySet()) {
                                                    AccessPointMeasurementExt apm = radio.apms.get(apmEntry.getKey());
                                                    if (apm != null) {
                                                        apm.originalRadioId = storedRadio.getKey();
                                                    }
                                                    AccessPointMeasurementExt apm2 = radio.apms.get(apmEntry.getKey());
                                                    if (apm2 != null) {
                                                        apm2.originalApId = storedRadio.getValue().apId;
                                                    }
                                                }
                                                // Removal comes before put, so a radio whose key
                                                // already equals the stored radio's key ends up
                                                // present rather than removed. The break below stops
                                                // iteration over the radios map just changed,
                                                // because advancing a HashMap iterator after a
                                                // structural change can throw
                                                // ConcurrentModificationException.
                                                AccessPoint removeFrom = scannedById.get(id);
                                                if (removeFrom != null) {
                                                    HashMap<String, Radio> radios = removeFrom.radios;
                                                    if (radios != null) {
                                                        radios.remove(scannedRadio.getKey());
                                                    }
                                                }
                                                AccessPoint putInto = scannedById.get(id);
                                                if (putInto != null) {
                                                    Map radios = putInto.radios;
                                                    if (radios != null) {
                                                        radios.put(storedRadio.getKey(), radio);
                                                    }
                                                }
                                                // The scanned access point takes the stored radio's
                                                // apId as its uuid and is re-keyed under it in
                                                // scannedById. Remove then put also moves it to the
                                                // end of the LinkedHashMap's order.
                                                AccessPoint renamed = scannedById.get(id);
                                                if (renamed != null) {
                                                    renamed.setUuid(storedRadio.getValue().apId);
                                                }
                                                AccessPoint moved = scannedById.get(id);
                                                if (moved != null) {
                                                    scannedById.remove(id);
                                                    scannedById.put(storedRadio.getValue().apId, moved);
                                                }
                                                break;
                                            }
                                        }
                                        // Moves on to the next BSSID once a stored radio holding
                                        // this one has been handled. Reaching the throw below
                                        // means no radio of the stored access point held the
                                        // BSSID.
                                        continue sharedBssids;
                                    }
                                }
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        }
                        // Once every BSSID is handled the access point counts as matched, and no
                        // further stored entries are compared.
                        isNew = false;
                        break;
                    }
                    // Unmatched access points get their primary data from findRadioMatch. Its
                    // first value becomes the primary radio id, and its second is the primary
                    // measurement's BSSID, which also goes to describeAccessPoint for the name.
                    if (isNew) {
                        StatementArgs primary = AccessPointTracker.findRadioMatch(ap, network);
                        ap.setName(AccessPointTracker.describeAccessPoint(ap, (String) primary.second));
                        ap.primaryRadioId = (String) primary.first;
                        ap.primaryRadio.apName = ap.getName();
                        ap.primaryRadio.vendorName = ap.vendorName;
                        // Every radio gets the access point's name, a title built from its
                        // measurements' SSIDs, and a new rssiCache.
                        for (Radio radio : ap.radios.values()) {
                            Collection<AccessPointMeasurementExt> radioApms = radio.apms.values();
                            ArrayList ssids = new ArrayList(me.p_2.w1(radioApms));
                            for (AccessPointMeasurementExt apm : radioApms) {
                                String ssid = apm.getSsid();
                                // Hidden networks are listed by their BSSID
                                ssids.add(ssid.length() == 0
                                        ? Support.newStringBuilder("[Hidden]-").append(apm.bssid).toString()
                                        : apm.getSsid());
                            }
                            // With SSIDs "home" and "" and the second measurement's BSSID b, the
                            // title array is {"home", "[Hidden]-b"}.
                            String[] ssidArray = (String[]) ssids.toArray(new String[0]);
                            radio.apName = ap.getName();
                            radio.setTitle(ssidArray);
                            for (Map.Entry<String, AccessPointMeasurementExt> apmEntry : radio.apms.entrySet()) {
                                AccessPointMeasurementExt apm = radio.apms.get(apmEntry.getKey());
                                if (apm == null) {
                                    continue;
                                }
                                // Each cache is built by appendRssi from an empty Byte array and
                                // this scan's rssi.
                                apm.rssiCache = AccessPointTracker.appendRssi(new Byte[0], apmEntry.getValue().rssi);
                            }
                        }
                        // primaryRadio is moved to the radio under primaryRadioId only if that key
                        // exists. Otherwise the earlier primaryRadio object stays.
                        Radio primaryRadio = ap.radios.get(ap.primaryRadioId);
                        if (primaryRadio != null) {
                            ap.primaryRadio = primaryRadio;
                            primaryRadio.vendorName = ap.vendorName;
                        }
                        Radio primaryRadio2 = ap.radios.get(ap.primaryRadioId);
                        if (primaryRadio2 != null) {
                            String primaryBssid = (String) primary.second;
                            primaryRadio2.primaryApmBssid = primaryBssid;
                            // primaryApm is set only when the radio holds a measurement under the
                            // primary BSSID. Otherwise the earlier value remains.
                            AccessPointMeasurementExt primaryApm = primaryRadio2.apms.get(primaryBssid);
                            if (primaryApm != null) {
                                primaryRadio2.primaryApm = primaryApm;
                            }
                        }
                        accessPointTracker.lock.a(ap);
                    } else {
                        // The matched stored id counts as seen and is no longer missing, so the
                        // seen pass merges it instead of letting it decay.
                        seenIds.add(matchedId);
                        missingIds.remove(matchedId);
                    }
                }
            }
        }

        // Must run before the missing pass. A seen id whose scanned access point has no
        // measurements is added to missingIds here and only decays in that later pass.
        for (String id : (Set<String>) seenIds) {
            AccessPoint ap = scannedById.get(id);
            Object storedValue = stored.get(id);
            // Ids whose scanned or stored access point is absent are skipped: they are neither
            // merged nor decayed.
            if (ap != null && storedValue != null) {
                ArrayList apms = new ArrayList();
                for (Map.Entry<String, Radio> entry : ap.radios.entrySet()) {
                    CollectionsKt.addAll(apms, entry.getValue().apms.values());
                }
                if (!apms.isEmpty()) {
                    AccessPoint storedAp = (AccessPoint) storedValue;
                    // After mergeAccessPoints(storedAp, ap), the primary radio id, the name and
                    // each radio's apName are worked out again on storedAp.
                    accessPointTracker.mergeAccessPoints(storedAp, ap);
                    StatementArgs primary = AccessPointTracker.findRadioMatch(storedAp, network);
                    storedAp.primaryRadioId = (String) primary.first;
                    storedAp.setName(AccessPointTracker.describeAccessPoint(storedAp, (String) primary.second));
                    storedAp.primaryRadio.apName = storedAp.getName();
                    storedAp.primaryRadio.vendorName = storedAp.vendorName;
                    for (Radio radio : storedAp.radios.values()) {
                        radio.apName = storedAp.getName();
                    }
                    Radio primaryRadio = storedAp.radios.get(storedAp.primaryRadioId);
                    if (primaryRadio != null) {
                        storedAp.primaryRadio = primaryRadio;
                        String primaryBssid = (String) primary.second;
                        primaryRadio.primaryApmBssid = primaryBssid;
                        AccessPointMeasurementExt primaryApm = primaryRadio.apms.get(primaryBssid);
                        if (primaryApm != null) {
                            primaryRadio.primaryApm = primaryApm;
                        }
                    }
                    accessPointTracker.lock.a(storedAp);
                    continue;
                }
                missingIds.add(id);
            }
        }

        // Each missed access point gains one decay. Its full BSSID set is queued on mergedSets, so
        // the final pass also checks it for duplicates.
        for (String id : (Set<String>) missingIds) {
            AccessPoint ap = (AccessPoint) stored.get(id);
            if (ap != null) {
                ap.decay++;
                ArrayList<AccessPointMeasurementExt> apms = new ArrayList<AccessPointMeasurementExt>();
                for (Radio radio : ap.radios.values()) {
                    CollectionsKt.addAll(apms, radio.apms.values());
                }
                ArrayList bssids = new ArrayList(me.p_2.w1(apms));
                for (AccessPointMeasurementExt apm : apms) {
                    bssids.add(apm.bssid);
                }
                Set bssidSet = me.t_2.Y1(bssids);
                accessPointTracker.mergedSets.add(bssidSet);
                // Access points missed for too many scans are dropped
                if (ap.decay > 60) {
                    // Removal happens on the increment that takes decay from 60 to 61. It goes
                    // through the values view, which removes the map entry holding this access
                    // point, and the continue skips every further update.
                    accessPointTracker.lock.a.values().remove(ap);
                    continue;
                }
                // Otherwise each radio and each measurement also gains one decay, and each
                // measurement's rssiCache has a 0 reading appended for the missed scan.
                for (Map.Entry<String, Radio> radioEntry : ap.radios.entrySet()) {
                    radioEntry.getValue().decay++;
                    for (Map.Entry<String, AccessPointMeasurementExt> apmEntry : radioEntry.getValue().apms.entrySet()) {
                        apmEntry.getValue().decay++;
                        AccessPointMeasurementExt apm = radioEntry.getValue().apms.get(apmEntry.getKey());
                        if (apm != null) {
                            AccessPointMeasurementExt target = radioEntry.getValue().apms.get(apmEntry.getKey());
                            if (target == null) {
                                continue;
                            }
                            target.rssiCache = AccessPointTracker.appendRssi(apm.rssiCache, (byte) 0);
                        }
                    }
                }
                // primaryApm is refreshed from the radio's saved primaryApmBssid, and is left
                // unchanged when no measurement has that key.
                Radio primaryRadio = ap.radios.get(ap.primaryRadioId);
                if (primaryRadio != null) {
                    ap.primaryRadio = primaryRadio;
                    AccessPointMeasurementExt primaryApm = primaryRadio.apms.get(primaryRadio.primaryApmBssid);
                    if (primaryApm != null) {
                        primaryRadio.primaryApm = primaryApm;
                    }
                }
                accessPointTracker.lock.a(ap);
            }
        }

        // Of stored access points sharing BSSIDs, only the one missed least often is kept
        for (Set bssidSet : accessPointTracker.mergedSets) {
            // Collects the snapshot entries whose BSSID list gives a non-empty G1 result with this
            // set.
            LinkedHashMap overlapping = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) bssidsByAp.entrySet()) {
                if (!me.t_2.G1((Iterable) entry.getValue(), bssidSet).isEmpty()) {
                    overlapping.put(entry.getKey(), entry.getValue());
                }
            }
            // A single overlapping entry leaves nothing to remove.
            if (overlapping.size() > 1) {
                // Maps each overlapping id that is still in the stored map to its decay. Ids
                // removed earlier in this call drop out.
                LinkedHashMap missedById = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) overlapping.entrySet()) {
                    AccessPoint ap = (AccessPoint) stored.get(entry.getKey());
                    if (ap != null) {
                        missedById.put(ap.getUuid(), ap.decay);
                    }
                }
                if (!missedById.isEmpty()) {
                    List pairs;
                    if (missedById.size() != 0) {
                        Iterator iterator = missedById.entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry first = (Map.Entry) iterator.next();
                            if (!iterator.hasNext()) {
                                // The (uuid, decay) pairs keep the map's insertion order, whether
                                // there is one entry or several.
                                pairs = CollectionsKt.listOf(new kotlin.Pair<>(first.getKey(), first.getValue()));
                            } else {
                                ArrayList pairList = new ArrayList<>(missedById.size());
                                pairList.add(new kotlin.Pair(first.getKey(), first.getValue()));
                                do {
                                    Map.Entry next = (Map.Entry) iterator.next();
                                    pairList.add(new kotlin.Pair(next.getKey(), next.getValue()));
                                } while (iterator.hasNext());
                                pairs = pairList;
                            }
                        } else {
                            pairs = CollectionsKt.emptyList();
                        }
                    } else {
                        pairs = CollectionsKt.emptyList();
                    }
                    // The pairs are ordered with IntPairComparator and rebuilt into a map, and the
                    // entry that me.t_2.C1 returns is the one kept.
                    Map.Entry kept = (Map.Entry) me.t_2.C1(MapsKt.toMap(me.t_2.O1(pairs, new IntPairComparator<>())).entrySet());
                    LinkedHashMap duplicates = new LinkedHashMap();
                    // Every other overlapping id is removed from the stored map. The kept id, and
                    // ids outside the overlap, stay.
                    for (Map.Entry entry : (Set<Map.Entry>) missedById.entrySet()) {
                        if (!we.o_2.a(entry.getKey(), kept.getKey())) {
                            duplicates.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) duplicates.entrySet()) {
                        AccessPoint ap = (AccessPoint) stored.get(entry.getKey());
                        if (ap != null) {
                            accessPointTracker.lock.a.values().remove(ap);
                        }
                    }
                }
            }
            // Reassigning the field does not disturb this loop, which keeps iterating the list it
            // started with. Later reads, including the next call, see a new empty list.
            accessPointTracker.mergedSets = new ArrayList<>();
        }
        androidx.lifecycle.o_2 result = accessPointTracker.lock;
        // Copies the stored values into a new list, so the returned list does not change when the
        // stored map changes on the next scan.
        return new ArrayList<>(result.a.values());
    }
}
