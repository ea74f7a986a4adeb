/*
 * Sorts one scan's access points into those that share the current network's SSID and the rest,
 * and picks a selected access point, preferring a BSSID match over an SSID match. When the network
 * is connected, it compares that pick with the owner's selectedRadio. If only the BSSID changed
 * under the same SSID, it pushes the previous selection to the tracker's currentAccessPoint, then
 * takes the new pick. The groups are returned paired with the network.
 */
package app.spectrum;

import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.GroupedAccessPoints;
import app.model.Radio;
import network.Network2;
import app.replay.AccessPointTracker;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ApMatcher<T, R> implements Function {
    public final AccessPointProvider owner;
    public final Network2 network;

    public ApMatcher(AccessPointProvider accessPointProvider, Network2 network) {
        this.owner = accessPointProvider;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        final List<AccessPoint> list = (List) obj;

        we.o_2.f(list, "accessPoints");

        AccessPointTracker accessPointTracker = owner.accessPointBuilder;
        final Network2 network = this.network;

        accessPointTracker.getClass();
        we.o_2.f(this.network, "network");

        // Once any access point matches the BSSID, later SSID-only matches no longer replace the
        // selection, but a later BSSID match still does. If X matches the SSID, then Y the BSSID,
        // then Z the SSID, Y ends up selected.
        boolean noBssidMatch = true;

        GroupedAccessPoints accessPoints = new GroupedAccessPoints(null);

        for(AccessPoint ap: list) {
            Collection values = ap.radios.values();
            ArrayList arrayList = new ArrayList();

            Iterator radioIterator = values.iterator();
            while(radioIterator.hasNext()) {
                Radio radio = (Radio)radioIterator.next();
                arrayList.addAll(radio.apms.values());
            }

            // Finds the first measurement across all radios whose BSSID equals the network's.
            // found is null when none does.
            Iterator apmIterator = arrayList.iterator();
            Object found;
            do {
                if(!apmIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = apmIterator.next();
            } while(!we.o_2.a(((AccessPointMeasurementExt)found).bssid, network.bssid));
            AccessPointMeasurementExt bssidMatch = (AccessPointMeasurementExt)found;


            // The same search by SSID. An SSID match also decides which group the access point
            // joins.
            apmIterator = arrayList.iterator();
            do {
                if (!apmIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = apmIterator.next();
            } while (!we.o_2.a(((AccessPointMeasurementExt)found).getSsid(), network.ssid));
            AccessPointMeasurementExt ssidMatch = (AccessPointMeasurementExt)found;

            if (bssidMatch != null) {
                accessPoints.selectedAccessPoint = ap;
                noBssidMatch = false;
            }
            if (noBssidMatch && ssidMatch != null) {
                accessPoints.selectedAccessPoint = ap;
            }


            if (ssidMatch != null) {
                accessPoints.myAccessPoints.add(ap);
            } else {
                accessPoints.otherAccessPoints.add(ap);
            }
        }

        // Both selections' primaryRadio and primaryApm are read without null checks, so they must
        // be set whenever the network is connected.
        if (this.network.connected) {
            if (!we.o_2.a(accessPoints.selectedAccessPoint.primaryRadio.primaryApmBssid, owner.selectedRadio.primaryRadio.primaryApmBssid)
                    && we.o_2.a(accessPoints.selectedAccessPoint.primaryRadio.primaryApm.getSsid(), owner.selectedRadio.primaryRadio.primaryApm.getSsid())) {

                AccessPointTracker tracker = owner.accessPointBuilder;
                AccessPoint accessPoint = owner.selectedRadio;
                // Sent before the replacement below, so the value pushed is the selection from
                // before this scan.
                tracker.currentAccessPoint.onNext(accessPoint);

            }
            if (!we.o_2.a(accessPoints.selectedAccessPoint.primaryRadio.primaryApmBssid, owner.selectedRadio.primaryRadio.primaryApmBssid)) {
                owner.selectedRadio = accessPoints.selectedAccessPoint;
            }
        }

        return new kotlin.Pair<>(accessPoints, this.network);
    }
}
