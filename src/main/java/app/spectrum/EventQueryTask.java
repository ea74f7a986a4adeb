/*
 * Hosts several callbacks whose target and argument are cast differently for each entry point.
 * apply loads the events for one context, then loads their metadata in a second query and rebuilds
 * each event that has metadata. subscribe asks the cloud facade to fetch data for an email and
 * relays the outcome as a boolean. The constructor arguments must match the method that will be
 * invoked.
 */
package app.spectrum;

import android.database.sqlite.SQLiteDatabase;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import we.Intrinsics;

/**
 * Shared callback body: {@code target} and {@code argument} are cast according to the entry point that runs.
 */
public final class EventQueryTask implements ObservableOnSubscribe, wa.b_2.a_2, va.p_2.a_2 {
    public final Object target;
    public final Object argument;

    public EventQueryTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        ua.j_2 target = (ua.j_2) this.target;
        na.r_2 argument = (na.r_2) this.argument;
        return target.c.n0(argument);
    }

    /**
     * o is the open SQLiteDatabase, and the method returns the filled event list.
     */
    @Override
    public final Object apply(Object o) {
        va.p_2 target = (va.p_2) this.target;
        na.r_2 argument = (na.r_2) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) o;
        ka.b_2 encoding = va.p_2.n;

        ArrayList list = new ArrayList();
        // Without a context id the events query is skipped and the list stays empty, but the
        // metadata query below still runs.
        Long contextId = va.p_2.u(db, argument);
        if (contextId != null) {
            // The last argument is the row limit, taken from target.j.c(); EventRowReader reads
            // each row and is given the list to fill.
            va.p_2.A(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(target.j.c())), new EventRowReader(target, list, argument));
        }
        HashMap metaData = new HashMap();
        StringBuilder append = new StringBuilder();
        append.append("event_id IN (");
        int i = 0;
        // For events with ids 4, 9 and 12 this builds "event_id IN (4,9,12)", leaving out the
        // comma after the last id.
        for (; i < list.size(); i++) {
            long uniqueId = ((va.j_2) list.get(i)).b();
            append.append(uniqueId);
            if (i < list.size() - 1) {
                append.append(',');
            }
        }
        append.append(')');
        // d1.b_2 reads these rows into metaData, which the loop below treats as a map from event
        // id to a set of name and value entries.
        va.p_2.A(db.query("event_metadata", new String[]{"event_id", "name", "value"}, append.toString(), null, null, null, null), new d1.b_2(5, metaData));
        final ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            va.j_2 event2 = (va.j_2) iterator.next();

            // Events that have no metadata rows stay in the list unchanged.
            if (!metaData.containsKey(event2.b())) {
                continue;
            }

            na.h_2.a_2 metaDataBuilder = event2.a().i();
            final Set<va.p_2.b_2> set = (Set<va.p_2.b_2>) metaData.get(event2.b());
            for (va.p_2.b_2 m : set) {
                metaDataBuilder.a(m.a, m.b);//assign metadata to event
            }
            long uniqueId = event2.b();
            na.r_2 context = event2.c();
            na.h_2 metaData2 = metaDataBuilder.b();
            va.b_2 b = new va.b_2(uniqueId, context, metaData2);
            // Replacing through the ListIterator swaps the element in place, so the list keeps the
            // order from the events query.
            iterator.set(b);
        }
        return list;
    }

    public final void notifyResult(Exception exception) {
        rb.i_2 observer = (rb.i_2) this.target;
        gd.z_2 disposable = (gd.z_2) this.argument;
        jd.a_2 scheduler = md.a_2.b;
        if (exception != null) {
            observer.a(exception);
        } else {
            observer.b(disposable);
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final SessionManager sessionManager = (SessionManager) this.target;

        final String email = (String) this.argument;

        Intrinsics.checkNotNullParameter(sessionManager, "this$0");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // FlagCallback emits true on success and false on error, and it does not complete the
        // emitter.
        sessionManager.cloudFacade.fetchData(email, new FlagCallback(emitter));
    }
}
