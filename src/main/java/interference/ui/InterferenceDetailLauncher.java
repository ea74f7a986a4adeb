/*
 * An RxJava Consumer that opens InterferenceDetailActivity from the held list activity each time
 * an InterferenceState.Active value arrives.
 */
package interference.ui;

import android.content.Intent;

import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import com.sellenia.analyzer.interference.InterferenceListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import state.interference.InterferenceState;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceDetailLauncher<T> implements Consumer {
    public final InterferenceListActivity activity;

    public InterferenceDetailLauncher(InterferenceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any other state type, and the value itself is
        // never put into the Intent.
        Intrinsics.checkNotNullParameter((InterferenceState.Active) obj, "it");
        InterferenceListActivity activity1 = this.activity;
        activity1.startActivity(new Intent(activity1, InterferenceDetailActivity.class));
    }
}
