/*
 * Supplies a new Intent that opens MainViewActivity from the stored Context each time getIntent is
 * called.
 */
package app.spectrum;

import android.content.Context;
import android.content.Intent;

import app.callbacks.IntentProvider;
import com.sellenia.analyzer.main.MainViewActivity;

public final class MainViewIntentProvider implements IntentProvider {
    public final Context context;

    public MainViewIntentProvider(final Context context) {
        we.o_2.f(context, "context");
        this.context = context;
    }

    @Override
    public final Intent getIntent() {
        return new Intent(this.context, MainViewActivity.class);
    }
}
