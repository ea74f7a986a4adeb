/*
 * Collapses a buffered batch of access-point measurements to one per bssid, keeping the one with
 * the latest received date. On the owner's first non-empty batch it logs the surviving bssids. It
 * then sets the owner's hasEmittedFirst flag so that later batches skip the log. Each survivor's
 * noise is set from the owner's channel-noise map, and the survivors go back as a new list.
 */
package app.spectrum;

import app.config.Support;
import app.diagnostics.FileLogger;
import app.model.AccessPointMeasurementExt;
import app.util.Utils;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import me.p_2;
import we.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccessPointDeduplicator<T, R> implements Function<List<? extends AccessPointMeasurementExt>, List<? extends AccessPointMeasurementExt>> {
    public final AccessPointProvider owner;

    public AccessPointDeduplicator(AccessPointProvider accessPointProvider) {
        this.owner = accessPointProvider;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public List<? extends AccessPointMeasurementExt> apply(List<? extends AccessPointMeasurementExt> bufferedApms) {
        Object obj;
        Intrinsics.f(bufferedApms, "bufferedApms");
        HashMap hashMap = new HashMap();
        // Keep only the most recently received measurement per BSSID.
        for (AccessPointMeasurementExt accessPointMeasurementExt : bufferedApms) {
            // A null lookup means this bssid is new. Then obj stays null, and the check below
            // stores the current measurement.
            AccessPointMeasurementExt accessPointMeasurementExt2 = (AccessPointMeasurementExt) hashMap.get(accessPointMeasurementExt.bssid);
            if (accessPointMeasurementExt2 != null) {
                Date dateReceived = accessPointMeasurementExt.getDateReceived();
                Intrinsics.c(dateReceived);
                // Only a strictly later date replaces the stored entry. If two measurements share
                // a bssid and the same date, the one seen first in the batch is kept.
                if (dateReceived.after(accessPointMeasurementExt2.getDateReceived())) {
                    obj = Unit.INSTANCE;
                    hashMap.put(accessPointMeasurementExt.bssid, accessPointMeasurementExt);
                } else {
                    obj = Unit.INSTANCE;
                }
            } else {
                obj = null;
            }
            if (obj == null) {
                hashMap.put(accessPointMeasurementExt.bssid, accessPointMeasurementExt);
            }
        }
        // The xor with true reads as "batch is not empty". An empty batch neither logs nor sets
        // the flag, so the log waits for the first batch that has data.
        if (!this.owner.hasEmittedFirst && true ^ bufferedApms.isEmpty()) {
            FileLogger appLogger = this.owner.appLogger;
            StringBuilder sbNewBuilder = Support.newBuilder("apmCompleteDataObservable ");
            Collection collectionValues = hashMap.values();
            // The logged bssid order follows HashMap iteration, not the order of the input batch.
            ArrayList arrayList = new ArrayList(p_2.w1(collectionValues));
            Iterator it = collectionValues.iterator();
            while (it.hasNext()) {
                arrayList.add(((AccessPointMeasurementExt) it.next()).bssid);
            }
            appLogger.log("AccessPointProvider", sbNewBuilder.append(arrayList).toString());
            this.owner.hasEmittedFirst = true;
        }
        // Noise comes from the channel's reading, clamped to a floor of -101 that is also used when none exists.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // Noise is written into the same measurement objects that came in through the batch,
            // looked up by the item hash of channel2.
            Byte b = this.owner.accessPointBuilder.channelNoise.get(Utils.getItemHash(((AccessPointMeasurementExt) entry.getValue()).channel2));
            if (b != null) {
                // For example, a channel reading of -105 is stored as -101, a reading of -90 stays
                // -90, and a channel with no reading gets -101.
                if (b.byteValue() < -101) {
                    ((AccessPointMeasurementExt) entry.getValue()).noise = (byte) -101;
                } else {
                    ((AccessPointMeasurementExt) entry.getValue()).noise = b.byteValue();
                }
            } else {
                ((AccessPointMeasurementExt) entry.getValue()).noise = (byte) -101;
            }
        }
        // The output holds one entry per distinct bssid, and its order is HashMap iteration order.
        ArrayList arrayList2 = new ArrayList(hashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            arrayList2.add((AccessPointMeasurementExt) entry.getValue());
        }
        return arrayList2;
    }
}
