/*
 * Produces an InterferenceEventHandler from four objects the scope returns.
 */
package app.di2;

import firmware.update.InterferenceTracker;
import app.interference.InterferenceEventHandler;
import app.viewmodel2.FirstStateViewModel;
import app.viewmodel2.SecondStateViewModel;
import ui.adapter.ItemListAdapter;

public final class ScanRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final ScanRepositoryDefinition INSTANCE = new ScanRepositoryDefinition();

    public ScanRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        // The SecondStateViewModel is fetched and passed before the FirstStateViewModel, followed
        // by the InterferenceTracker and the ItemListAdapter, matching the constructor's order. A
        // failed lookup stops construction before the later lookups run.
        return new InterferenceEventHandler((SecondStateViewModel) single.a(null, we.c0_2.a(SecondStateViewModel.class), null), (FirstStateViewModel) single.a(null, we.c0_2.a(FirstStateViewModel.class), null), (InterferenceTracker) single.a(null, we.c0_2.a(InterferenceTracker.class), null), (ItemListAdapter) single.a(null, we.c0_2.a(ItemListAdapter.class), null));
    }
}
