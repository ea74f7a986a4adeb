/*
 * Closes the interference detail activity once a SidekickDisconnected state arrives; any other
 * value fails its cast, and the activity is then left open.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.SidekickState;

public final class FinishOnInvalidConsumer<T> implements Consumer {
    public final InterferenceDetailActivity activity;

    public FinishOnInvalidConsumer(InterferenceDetailActivity interferenceDetailActivity) {
        this.activity = interferenceDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object sidekickDisconnected) {
        we.o_2.f((SidekickState.SidekickDisconnected) sidekickDisconnected, "it");
        this.activity.finish();
    }
}
