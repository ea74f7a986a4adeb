/*
 * Prepares the detail screen from an Active interference state. It records the event's identifier
 * as interfererId and binds the event through the activity. On the first call it also creates the
 * InterferenceDetailAdapter, registers it with the binding's adapter host and attaches it to the
 * list. Later calls rebind the event but keep the existing adapter, because the adapter is built
 * only while viewState is null. SelectedApmConsumer relies on both interfererId and viewState
 * being set here.
 */
package interference.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import binding.InterferenceDetailBinding;
import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import app.domain.interference.InterferenceDetectionEvent;
import io.reactivex.rxjava3.functions.Consumer;
import state.interference.InterferenceState;

public final class InitDetailViewConsumer<T> implements Consumer {
    public final InterferenceDetailActivity activity;

    public InitDetailViewConsumer(InterferenceDetailActivity interferenceDetailActivity) {
        this.activity = interferenceDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object active) {
        InterferenceState.Active state = (InterferenceState.Active) active;
        we.o_2.f(state, "it");
        InterferenceDetailActivity interferenceDetailActivity = this.activity;
        InterferenceDetectionEvent interferenceDetectionEvent = state.event;
        // This must be set before SelectedApmConsumer handles a non-empty event list, because that
        // consumer throws when interfererId is null.
        interferenceDetailActivity.interfererId = interferenceDetectionEvent.identifier;
        InterferenceDetailActivity.bindInterferer(interferenceDetailActivity, interferenceDetectionEvent);
        InterferenceDetailActivity interferenceDetailActivity2 = this.activity;
        // viewState also acts as a create-once guard, so repeated Active states never attach a
        // second adapter.
        if (interferenceDetailActivity2.viewState == null) {
            InterferenceDetailAdapter interferenceDetailAdapter = new InterferenceDetailAdapter(interferenceDetailActivity2);
            InterferenceDetailBinding interferenceDetailBinding = interferenceDetailActivity2.binding;
            if (interferenceDetailBinding != null) {
                // The adapter is registered with the adapter host before it is stored as
                // viewState. Each later step reads binding again and throws if it is null.
                interferenceDetailBinding.adapterHost.observeAdapter(interferenceDetailAdapter);
                interferenceDetailActivity2.viewState = interferenceDetailAdapter;
                InterferenceDetailBinding interferenceDetailBinding2 = interferenceDetailActivity2.binding;
                if (interferenceDetailBinding2 != null) {
                    interferenceDetailBinding2.interfererList.setItemAnimator(null);
                    InterferenceDetailBinding interferenceDetailBinding3 = interferenceDetailActivity2.binding;
                    if (interferenceDetailBinding3 != null) {
                        interferenceDetailBinding3.interfererList.setAdapter(interferenceDetailActivity2.viewState);
                        InterferenceDetailBinding interferenceDetailBinding4 = interferenceDetailActivity2.binding;
                        if (interferenceDetailBinding4 != null) {
                            // 1 is LinearLayoutManager.VERTICAL, so the rows are stacked
                            // vertically.
                            interferenceDetailBinding4.interfererList.setLayoutManager(new LinearLayoutManager(1));
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            return;
                        }
                        we.o_2.m("binding");
                        throw null;
                    }
                    we.o_2.m("binding");
                    throw null;
                }
                we.o_2.m("binding");
                throw null;
            }
            we.o_2.m("binding");
            throw null;
        }
    }
}
