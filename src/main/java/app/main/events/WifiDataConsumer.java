/*
 * Turns each GroupedRadiosState.Emitting into the activity's primary, secondary and selected
 * radios, then refreshes the cards. With spectrum enabled, the two radios that sort first under
 * SignalStrengthComparator become copied primaryDevice and secondaryDevice, and the selected radio
 * is copied into selectedNetwork. When spectrum is off, or the user's radio list is empty, channel
 * and sidekick data are cleared and the card list is resubmitted instead.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.Radio;
import app.state4.GroupedRadiosState;
import viewevents.ViewEventsKt;

import java.util.List;

public final class WifiDataConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public WifiDataConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        GroupedRadiosState.Emitting emitting = (GroupedRadiosState.Emitting) obj;
        Intrinsics.checkNotNullParameter(emitting, "wifiDataState");
        MainViewActivity mainViewActivity = this.activity;
        MainViewActivity targetActivity;
        StreamCardAdapter streamCardAdapter;
        if (mainViewActivity.spectrumEnabled) {
            // sortedWith and take build new lists, so the state's myRadios is left as it is.
            // take(2) on a one-element list yields that one element.
            List take = CollectionsKt.take(CollectionsKt.sortedWith(emitting.groupedRadios.myRadios, new SignalStrengthComparator<>()), 2);
            MainViewActivity mainViewActivity2 = this.activity;
            Radio radio = (Radio) CollectionsKt.firstOrNull(take);
            Radio secondRadio = null;
            mainViewActivity2.primaryDevice = radio != null ? Radio.copy(radio) : null;
            // With two radios taken, the last element is the second one. With one or none,
            // secondaryDevice becomes null. For example, three radios sorted as A, B, C give
            // primary A and secondary B.
            if (take.size() > 1) {
                Radio radio2 = (Radio) (take.isEmpty() ? null : take.get(take.size() - 1));
                if (radio2 != null) {
                    secondRadio = Radio.copy(radio2);
                }
            }
            mainViewActivity2.secondaryDevice = secondRadio;
            // selectedNetwork is updated even when myRadios turns out empty.
            this.activity.selectedNetwork = Radio.copy(emitting.groupedRadios.selectedRadio);
            // A non-empty list only recomputes card states. The clearing path below runs for an
            // empty list.
            if (!emitting.groupedRadios.myRadios.isEmpty()) {
                this.activity.updateCardStates();
                return;
            }
            this.activity.clearChannelState();
            this.activity.clearSidekickState();
            targetActivity = this.activity;
            streamCardAdapter = targetActivity.mainStateSink;
            if (streamCardAdapter == null) {
                return;
            }
        } else {
            mainViewActivity.clearChannelState();
            this.activity.clearSidekickState();
            targetActivity = this.activity;
            streamCardAdapter = targetActivity.mainStateSink;
            if (streamCardAdapter == null) {
                return;
            }
        }
        // Both clearing paths reach this only after mainStateSink has been found non-null.
        ViewEventsKt.submitCards(streamCardAdapter, targetActivity.getStates());
    }
}
