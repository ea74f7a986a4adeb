/*
 * Compares Radio items for list updates: a tests full equality of two radios, and b tests only
 * whether their UUIDs match.
 */
package interference.ui;

import app.model.Radio;

public final class InterferenceDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean a(Object oldItem, Object newItem) {
        return we.o_2.a((Radio) oldItem, (Radio) newItem);
    }

    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean b(Object oldItem, Object newItem) {
        Radio oldItem2 = (Radio) oldItem;
        Radio newItem2 = (Radio) newItem;
        return we.o_2.a(oldItem2.getUuid(), newItem2.getUuid());
    }
}
