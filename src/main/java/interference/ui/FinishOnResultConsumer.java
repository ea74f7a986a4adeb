/*
 * Closes the interference list activity when a BandState.Inactive arrives; any other value fails
 * its cast before finish is called.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceListActivity;
import io.reactivex.rxjava3.functions.Consumer;
import state.interference.BandState;

public final class FinishOnResultConsumer<T> implements Consumer {
    public final InterferenceListActivity activity;

    public FinishOnResultConsumer(InterferenceListActivity interferenceListActivity) {
        this.activity = interferenceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object inactive) {
        we.o_2.f((BandState.Inactive) inactive, "it");
        this.activity.finish();
    }
}
