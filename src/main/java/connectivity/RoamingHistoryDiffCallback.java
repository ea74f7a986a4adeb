/*
 * Compares roaming history entries for a list: a compares two entries whole through we.o_2.a,
 * while b compares only their UUIDs.
 */
package connectivity;

import app.model.RoamingHistory;

public final class RoamingHistoryDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object o, Object o1) {
        return we.o_2.a((RoamingHistory) o, (RoamingHistory) o1);
    }

    @Override
    public final boolean b(Object o, Object o1) {
        RoamingHistory roamingHistory = (RoamingHistory) o;
        RoamingHistory roamingHistory2 = (RoamingHistory) o1;
        return we.o_2.a(roamingHistory.getUuid(), roamingHistory2.getUuid());
    }
}
