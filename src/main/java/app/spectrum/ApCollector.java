/*
 * Turns an incoming list into an observable stream of grouping results. It flattens every access
 * point read from the provider's tracker into its radios, and those radios into their measurement
 * records. It then creates an observable from a SqliteEventStoreTask that is given the provider's
 * ApDeduplicator, the incoming list and those records. Every emission passes through
 * GroupingLogger before it reaches subscribers.
 */
package app.spectrum;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.Radio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ApCollector<T, R> implements Function {
    public final AccessPointProvider provider;

    public ApCollector(final AccessPointProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(final Object o) {
        final List list = (List) o;
        we.o_2.f(list, "list");
        final AccessPointProvider provider = this.provider;
        final ApDeduplicator groupingService = provider.groupingService;
        // The access points are read when apply runs, and the radios and measurements are gathered
        // into new lists, so radios added later are not part of this call's input.
        final Iterable<AccessPoint> values = (Iterable<AccessPoint>) provider.accessPointBuilder.lock.a.values();
        final ArrayList<Radio> list2 = new ArrayList<Radio>();
        for (final AccessPoint accessPoint : values) {
            final Collection<Radio> values2 = accessPoint.radios.values();
            we.o_2.e(values2, "accessPoint.radios.values");
            CollectionsKt.addAll(list2, values2);
        }
        final ArrayList<AccessPointMeasurementExt> list3 = new ArrayList<AccessPointMeasurementExt>();
        for (final Radio radio : list2) {
            final Collection<AccessPointMeasurementExt> values3 = radio.apms.values();
            we.o_2.e(values3, "radioObject.apms.values");
            CollectionsKt.addAll(list3, values3);
        }
        final Observable create = Observable.create(new SqliteEventStoreTask(groupingService, list, me.t_2.U1(list3), 0));
        we.o_2.e(create, "create { emitter: Observ\u2026er.onComplete()\n        }");
        // GroupingLogger casts each item to a kotlin Pair whose first value is a collection of
        // FileEntry, so the task must emit items of that shape.
        return create
            .doOnNext(new GroupingLogger(provider));
    }
}
