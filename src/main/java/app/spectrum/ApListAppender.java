/*
 * RxJava BiFunction that takes the accumulated list and a newly emitted GroupedAccessPoints, adds
 * the new item to the ArrayList that me.t_2.V1 returns for the old list, and returns me.t_2.R1's
 * result for that grown list.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.BiFunction;

import app.model.GroupedAccessPoints;

import java.util.ArrayList;
import java.util.List;

public final class ApListAppender<T1, T2, R> implements BiFunction {

    public static final ApListAppender instance = new ApListAppender();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List oldAp = (List) obj;
        GroupedAccessPoints newAp = (GroupedAccessPoints) obj2;

        ArrayList updated = me.t_2.V1(oldAp);
        updated.add(newAp);
        return me.t_2.R1(updated, 2);
    }

}
