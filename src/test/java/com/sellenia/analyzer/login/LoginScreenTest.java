package com.sellenia.analyzer.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.RetrofitClient;

import com.sellenia.analyzer.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/**
 * Log in through the login screen against the stand-in server: the answer is read off the screen.
 */
@RunWith(RobolectricTestRunner.class)
// A config of its own gives this class its own sandbox, so RetrofitClient, which takes its base
// address once per sandbox, is first used after the address below is set (see AnalyticsUploadTest).
@Config(instrumentedPackages = "standin.cloud.login")
public class LoginScreenTest {
    private static final String SUSPENDED = "Your license is suspended. Please contact support for more information.";

    @BeforeClass
    public static void startServer() throws Exception {
        Path accounts = Files.createTempFile("accounts", ".txt");
        Files.write(accounts, List.of("ann@example.com\tgood-password\tu-1\tAnn\tExample\tExample Ltd"));
        RetrofitClient.baseUrl = new CloudServer(accounts).start(0).url();
    }

    /** Signs in on the screen and waits up to 10 s for the text to be shown. */
    private static boolean signInShows(String password, String text) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email)).setText("ann@example.com");
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (shows(activity.getWindow().getDecorView(), text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void goodLoginShowsTheLicenceRefusal() throws Exception {
        assertTrue(signInShows("good-password", SUSPENDED));
    }

    @Test
    public void wrongPasswordShowsTheErrorMessage() throws Exception {
        String error = Robolectric.buildActivity(LoginActivity.class).get().getString(R.string.authentication_error_message_401);
        assertTrue(signInShows("wrong", error));
    }
}
