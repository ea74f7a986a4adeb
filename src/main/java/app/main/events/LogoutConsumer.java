/*
 * Reacts to a SessionState.SigningOut emission by closing the main activity and opening the login
 * screen in its place.
 */
package app.main.events;

import android.app.Activity;
import android.content.Intent;

import app.auth2.SessionState;
import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.login.LoginActivity;
import com.sellenia.analyzer.main.MainViewActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class LogoutConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public LogoutConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((SessionState.SigningOut) obj, "it");
        // finish() only marks the activity as finishing, so it still serves as the context for the
        // startActivity call that follows.
        this.activity.finish();
        Activity mainViewActivity = this.activity;
        mainViewActivity.startActivity(new Intent(mainViewActivity, LoginActivity.class));
    }
}
