/*
 * Turns a click signal into a ClearListClick event that carries the band of the checked button,
 * read from checkedButtonId as InterferenceDataConsumer last stored it.
 */
package interference.ui;

import com.sellenia.ess.model.FrequencyBand;
import com.sellenia.analyzer.interference.InterferenceListActivity;
import app.events.AnalyzerEvent;
import io.reactivex.rxjava3.functions.Function;

public final class ToBandStateMapper<T, R> implements Function {
    public final InterferenceListActivity activity;

    public ToBandStateMapper(InterferenceListActivity interferenceListActivity) {
        this.activity = interferenceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object it) {
        FrequencyBand frequencyBand;
        we.o_2.f((kotlin.Unit) it, "it");
        InterferenceListActivity interferenceListActivity = this.activity;
        int i = interferenceListActivity.checkedButtonId;
        if (i == com.sellenia.analyzer.R.id.buttonBand2) {
            frequencyBand = FrequencyBand.TWO;
        } else if (i == com.sellenia.analyzer.R.id.buttonBand5) {
            frequencyBand = FrequencyBand.FIVE;
        } else if (i == com.sellenia.analyzer.R.id.buttonBand6) {
            frequencyBand = FrequencyBand.SIX;
        } else {
            // Any other id, such as buttonAll, gives UNKNOWN, matching the mapping in
            // InterferenceDataConsumer.
            frequencyBand = FrequencyBand.UNKNOWN;
        }
        return new AnalyzerEvent.ClearListClick(frequencyBand);
    }
}
