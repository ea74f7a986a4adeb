/*
 * Takes a kotlin Pair whose first value is a GroupedAccessPoints and returns that same object with
 * myAccessPoints replaced by a new list. The new list holds the own access points as produced with
 * SignalStrengthComparator, minus every one whose uuid matches the selected access point. The
 * Pair's second value is not read.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.Function;
import app.model.AccessPoint;
import app.model.GroupedAccessPoints;
import app.replay.AccessPointTracker;
import app.replay.SignalStrengthComparator;

import java.util.ArrayList;

public final class ApExclusionMapper<T, R> implements Function {
    public final AccessPointProvider provider;

    public ApExclusionMapper(final AccessPointProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(final Object o) {
        final kotlin.Pair pair2 = (kotlin.Pair) o;
        we.o_2.f(pair2, "it");
        final AccessPointTracker accessPointBuilder = this.provider.accessPointBuilder;
        final GroupedAccessPoints groupedAccessPoints = (GroupedAccessPoints) pair2.getFirst();
        accessPointBuilder.getClass();
        we.o_2.f(groupedAccessPoints, "groupedAccessPoints");
        // Sorted own access points without the selected one.
        final Iterable<AccessPoint> sortedWith = (Iterable<AccessPoint>) me.t_2.O1(groupedAccessPoints.myAccessPoints, new SignalStrengthComparator<AccessPoint>());
        final ArrayList<AccessPoint> list = new ArrayList<AccessPoint>();
        final ArrayList<AccessPoint> list2 = list;
        for (final AccessPoint accessPoint : sortedWith) {
            // selectedAccessPoint must be non-null here, or getUuid throws; every entry sharing
            // the selected uuid is dropped, not just the first.
            if (!we.o_2.a(accessPoint.getUuid(), groupedAccessPoints.selectedAccessPoint.getUuid())) {
                list2.add(accessPoint);
            }
        }
        ArrayList myAccessPoints;
        if (true == list2.isEmpty()) {
            myAccessPoints = new ArrayList();
        } else {
            myAccessPoints = new ArrayList();
            myAccessPoints.addAll(list2);
        }
        // The input object is changed in place, so any other holder of it sees the shortened list.
        groupedAccessPoints.myAccessPoints = myAccessPoints;
        return groupedAccessPoints;
    }
}
