/*
 * Refreshes the interference list screen from a Pair of an emitting state and the checked button
 * id. The button id selects a frequency band and is saved as checkedButtonId, which
 * ToBandStateMapper reads later. Events are filtered to that band and sorted by ascending
 * contention, with later times first on ties, before being passed to updateInterferers. The graph
 * gets the band and the full unfiltered event list, and it is hidden when the All button is
 * checked.
 */
package interference.ui;

import com.sellenia.ess.model.FrequencyBand;
import binding.ActivityBinding;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.interference.InterferenceListActivity;
import com.sellenia.analyzer.interference.graph.InterfererGraphView;
import app.domain.interference.InterferenceDetectionEvent;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.InterferenceState;

import java.util.ArrayList;
import java.util.List;

public final class InterferenceDataConsumer<T> implements Consumer {
    public final InterferenceListActivity activity;

    public InterferenceDataConsumer(InterferenceListActivity interferenceListActivity) {
        this.activity = interferenceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object pair) {
        FrequencyBand frequencyBand;
        kotlin.Pair data = (kotlin.Pair) pair;
        we.o_2.f(data, "data");
        InterferenceListActivity interferenceListActivity = this.activity;
        // Any id other than the three band buttons, including buttonAll, maps to UNKNOWN.
        int iIntValue = ((Number) data.getSecond()).intValue();
        int i = InterferenceListActivity.DEFAULT_INDEX;
        interferenceListActivity.getClass();
        if (iIntValue == R.id.buttonBand2) {
            frequencyBand = FrequencyBand.TWO;
        } else if (iIntValue == R.id.buttonBand5) {
            frequencyBand = FrequencyBand.FIVE;
        } else if (iIntValue == R.id.buttonBand6) {
            frequencyBand = FrequencyBand.SIX;
        } else {
            frequencyBand = FrequencyBand.UNKNOWN;
        }
        this.activity.checkedButtonId = ((Number) data.getSecond()).intValue();
        InterferenceState.InterferenceEmitting interferenceEmitting = (InterferenceState.InterferenceEmitting) data.getFirst();
        ArrayList arrayList = new ArrayList();
        for (Object obj : interferenceEmitting.interferenceEventList) {
            InterferenceDetectionEvent interferenceDetectionEvent = (InterferenceDetectionEvent) obj;
            // Example: with FIVE chosen, only FIVE events pass; with UNKNOWN chosen, TWO, FIVE and
            // SIX events pass and UNKNOWN ones are dropped.
            FrequencyBand frequencyBand2 = FrequencyBand.UNKNOWN;
            // With no band chosen, every event of a known band is listed
            if (frequencyBand == frequencyBand2 ? interferenceDetectionEvent.frequencyBand != frequencyBand2 : interferenceDetectionEvent.frequencyBand == frequencyBand) {
                arrayList.add(obj);
            }
        }
        ByRecordIndexComparator byRecordIndexComparator = new ByRecordIndexComparator<>();
        // FallbackComparator wraps ByRecordIndexComparator, so the order is ascending contention
        // and then descending time.
        List listSortedWith = me.t_2.O1(arrayList, new FallbackComparator<>(byRecordIndexComparator));
        this.activity.updateInterferers(listSortedWith);
        InterferenceListActivity interferenceListActivity3 = this.activity;
        ActivityBinding activityBinding = interferenceListActivity3.binding;
        if (activityBinding == null) {
            we.o_2.m("binding");
            throw null;
        }
        InterfererGraphView interfererGraphView = (InterfererGraphView) activityBinding.graphView;
        interfererGraphView.setCurrentFrequencyBand(frequencyBand);
        // The graph receives every event, not the filtered list, along with the chosen band.
        interfererGraphView.setInterferers(((InterferenceState.InterferenceEmitting) data.getFirst()).interferenceEventList);
        // 8 is GONE and 0 is VISIBLE, so the graph shows for a chosen band and for UNKNOWN, and
        // hides only for buttonAll.
        interfererGraphView.setVisibility(((Number) data.getSecond()).intValue() == R.id.buttonAll ? 8 : 0);
    }
}
