/*
 * Closes the detail activity when an Inactive interference state arrives; any other value
 * delivered here fails its cast before finish is called.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import io.reactivex.rxjava3.functions.Consumer;
import state.interference.InterferenceState;

public final class FinishDetailConsumer<T> implements Consumer {
    public final InterferenceDetailActivity activity;

    public FinishDetailConsumer(InterferenceDetailActivity interferenceDetailActivity) {
        this.activity = interferenceDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object inactive) {
        we.o_2.f((InterferenceState.Inactive) inactive, "it");
        this.activity.finish();
    }
}
