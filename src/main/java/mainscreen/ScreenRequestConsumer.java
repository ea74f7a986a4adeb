/*
 * Acts on stream items for the main activity: whatever value arrives, it starts the Sidekick
 * connectivity help screen from that activity, so each emission starts it again.
 */
package mainscreen;

import android.content.Intent;

import com.sellenia.analyzer.faq.SkConnectivityFaqActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScreenRequestConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public ScreenRequestConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    /**
     * Opens the Sidekick connection guide; it returns to the dashboard on its own.
     */
    @Override
    public final void accept(Object it) {
        // The activity serves both as the Context of the Intent and as the caller of
        // startActivity.
        MainViewActivity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, SkConnectivityFaqActivity.class));
    }
}
