/*
 * Turns a list of grouped access point snapshots into at most one roaming record. It takes the
 * elements that me.t_2.D1 and K1 pick from the list as the old and new snapshots. When the roam
 * condition holds, it emits one RoamingHistory built from copy() results of both selected access
 * points and both myAccessPoints lists. Otherwise it emits nothing.
 */
package app.spectrum;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.model.AccessPoint;
import app.model.GroupedAccessPoints;
import app.model.RoamingHistory;

import java.util.ArrayList;
import java.util.List;

public final class RoamingDetector<T, R> implements Function {

    public static final RoamingDetector instance = new RoamingDetector();

    @Override
    public final Object apply(Object obj) {
        List aps = (List) obj;
        GroupedAccessPoints oldAp = (GroupedAccessPoints) me.t_2.D1(aps);
        GroupedAccessPoints newAp = (GroupedAccessPoints) me.t_2.K1(aps);

        Observable observable;
        // A roam needs primaryApmBssid to differ while primaryApm.getSsid() stays equal. Any
        // other case yields an empty observable.
        if (!we.o_2.a(oldAp.selectedAccessPoint.primaryRadio.primaryApmBssid, newAp.selectedAccessPoint.primaryRadio.primaryApmBssid)
                && we.o_2.a(oldAp.selectedAccessPoint.primaryRadio.primaryApm.getSsid(), newAp.selectedAccessPoint.primaryRadio.primaryApm.getSsid())) {
            AccessPoint newSelected = newAp.selectedAccessPoint.copy();
            ArrayList newCopies = new ArrayList(me.p_2.w1(newAp.myAccessPoints));
            for (AccessPoint ap : newAp.myAccessPoints) {
                newCopies.add(ap.copy());
            }
            ArrayList newAccessPoints = me.t_2.V1(newCopies);

            AccessPoint oldSelected = oldAp.selectedAccessPoint.copy();
            ArrayList oldCopies = new ArrayList(me.p_2.w1(oldAp.myAccessPoints));
            for (AccessPoint ap : oldAp.myAccessPoints) {
                oldCopies.add(ap.copy());
            }
            // The old list keeps only the copies for which the we.o_2.a test against the new
            // selected access point's primary MAC address is false; the new list gets no such
            // filtering.
            ArrayList oldFiltered = new ArrayList();
            for (Object item : oldCopies) {
                if (!we.o_2.a(((AccessPoint) item).primaryRadio.primaryApm.getMacAddress(), newAp.selectedAccessPoint.primaryRadio.primaryApm.getMacAddress())) {
                    oldFiltered.add(item);
                }
            }
            ArrayList oldAccessPoints = me.t_2.V1(oldFiltered);

            observable = Observable.just(new RoamingHistory(newSelected, newAccessPoints, oldSelected, oldAccessPoints, 3));
        } else {
            // Observable.empty() completes without items, so a pair with no roam adds nothing
            // downstream.
            observable = Observable.empty();
        }
        return observable;
    }

}
