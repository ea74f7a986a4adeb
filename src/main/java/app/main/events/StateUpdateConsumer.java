/*
 * Stores each interference event list from an InterferenceEmitting state on the activity as
 * scannedNetworks. It then asks the activity to recompute its card states.
 */
package app.main.events;

import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.InterferenceState;

public final class StateUpdateConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public StateUpdateConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        InterferenceState.InterferenceEmitting interferenceEmitting = (InterferenceState.InterferenceEmitting) obj;
        Intrinsics.checkNotNullParameter(interferenceEmitting, "it");
        MainViewActivity mainViewActivity = this.activity;
        // The list is assigned before updateCardStates, so the recomputation sees the new events.
        mainViewActivity.scannedNetworks = interferenceEmitting.interferenceEventList;
        mainViewActivity.updateCardStates();
    }
}
