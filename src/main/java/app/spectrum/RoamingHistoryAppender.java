/*
 * Combines the history so far with a new RoamingHistory. It builds a list from the new entry
 * through SpectrumUtils.toArrayList, then appends every earlier entry, so the newest roam comes
 * first.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.BiFunction;

import app.model.RoamingHistory;

import java.util.ArrayList;

public final class RoamingHistoryAppender<T1, T2, R> implements BiFunction {

    public static final RoamingHistoryAppender instance = new RoamingHistoryAppender();

    @Override
    public final Object apply(Object obj, Object obj2) {
        ArrayList roamingHistoryArray = (ArrayList) obj;
        RoamingHistory roamingHistory = (RoamingHistory) obj2;

        ArrayList result = SpectrumUtils.toArrayList(new RoamingHistory[]{roamingHistory});
        result.addAll(roamingHistoryArray);
        return result;
    }

}
