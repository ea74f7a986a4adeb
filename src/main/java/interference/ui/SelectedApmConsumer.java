/*
 * For each emitting state, finds the event whose identifier equals the detail activity's
 * interfererId and binds that event again. It then gives the adapter the radios built from the
 * event's myRadios and otherRadios arrays, with selectedPosition as the offset. If no event
 * matches, nothing on screen changes. On a non-empty list it throws while interfererId is unset,
 * so InitDetailViewConsumer, which sets it, has to run first.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import app.domain.interference.InterferenceDetectionEvent;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.Radio;
import app.spectrum.AppUtils;
import app.state4.InterferenceState;
import firmware.update.AffectedApContainer;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SelectedApmConsumer<T> implements Consumer {
    public final InterferenceDetailActivity activity;

    public SelectedApmConsumer(InterferenceDetailActivity interferenceDetailActivity) {
        this.activity = interferenceDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object o) {
        Object interferenceDetectionEvent;
        InterferenceState.InterferenceEmitting it = (InterferenceState.InterferenceEmitting) o;
        we.o_2.f(it, "it");
        InterferenceDetailActivity interferenceDetailActivity = this.activity;
        Iterator it2 = it.interferenceEventList.iterator();
        // A linear search that stops at the first match; reaching the end leaves the result null.
        while (true) {
            if (!it2.hasNext()) {
                interferenceDetectionEvent = null;
                break;
            }
            interferenceDetectionEvent = it2.next();
            UUID uuid = ((InterferenceDetectionEvent) interferenceDetectionEvent).identifier;
            UUID uuid2 = interferenceDetailActivity.interfererId;
            // interfererId is checked inside the loop, so an empty event list never throws even
            // when it is unset.
            if (uuid2 == null) {
                we.o_2.m("identifier");
                throw null;
            }
            if (we.o_2.a(uuid, uuid2)) {
                break;
            }
        }
        InterferenceDetectionEvent interferer = (InterferenceDetectionEvent) interferenceDetectionEvent;
        if (interferer != null) {
            InterferenceDetailActivity.bindInterferer(interferenceDetailActivity, interferer);
            List affectedRadios;
            AffectedApContainer affectedApContainer = interferer.radios;
            // A null container gives an empty list; otherwise the array length chooses an empty,
            // single-element or full list.
            if (affectedApContainer != null) {
                Radio[] elements = (Radio[]) me.l_2.G1(affectedApContainer.myRadios, affectedApContainer.otherRadios);
                int length = elements.length;
                if (length == 0) {
                    affectedRadios = kotlin.collections.CollectionsKt.emptyList();
                } else if (length != 1) {
                    affectedRadios = me.l_2.I1(elements);
                } else {
                    affectedRadios = AppUtils.singletonList(elements[0]);
                }
            } else {
                affectedRadios = kotlin.collections.CollectionsKt.emptyList();
            }
            InterferenceDetailAdapter interferenceDetailAdapter = interferenceDetailActivity.viewState;
            // Before the adapter exists, the match is still bound but the radio list is dropped.
            // The offset is set before i receives the list, so the rows use the current value.
            if (interferenceDetailAdapter != null) {
                interferenceDetailAdapter.frequencyOffset = interferenceDetailActivity.selectedPosition;
                interferenceDetailAdapter.i(affectedRadios);
            }
        }
    }
}
