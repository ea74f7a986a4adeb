/*
 * An Rx consumer that, on receiving a SidekickState, closes the FAQ activity and then starts the
 * main view from that same activity.
 */
package app.faq;

import android.app.Activity;
import android.content.Intent;

import com.sellenia.analyzer.faq.SkConnectivityFaqActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.state4.SidekickState;

public final class FaqFinishConsumer<T> implements Consumer {
    public final SkConnectivityFaqActivity activity;

    public FaqFinishConsumer(SkConnectivityFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object state) {
        // Only the value's non-nullness matters; a null throws before the activity is finished.
        Intrinsics.checkNotNullParameter((SidekickState) state, "it");
        this.activity.finish();
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, MainViewActivity.class));
    }
}
