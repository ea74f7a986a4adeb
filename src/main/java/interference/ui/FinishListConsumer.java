/*
 * Closes the interference list activity once the sidekick reports a disconnect; a value other than
 * SidekickDisconnected fails its cast before the activity is finished.
 */
package interference.ui;

import com.sellenia.analyzer.interference.InterferenceListActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.SidekickState;

public final class FinishListConsumer<T> implements Consumer {
    public final InterferenceListActivity activity;

    public FinishListConsumer(InterferenceListActivity interferenceListActivity) {
        this.activity = interferenceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object sidekickDisconnected) {
        we.o_2.f((SidekickState.SidekickDisconnected) sidekickDisconnected, "it");
        this.activity.finish();
    }
}
