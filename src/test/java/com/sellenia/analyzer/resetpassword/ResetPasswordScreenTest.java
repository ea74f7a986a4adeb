package com.sellenia.analyzer.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.network.RetrofitClient;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.login.LoginActivity;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/**
 * The reset password screen, opened from the login screen's link, sends the request to the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
// A config of its own gives this class its own sandbox, so RetrofitClient, which takes its base
// address once per sandbox, is first used after the address below is set (see AnalyticsUploadTest).
@Config(instrumentedPackages = "standin.cloud.resetpassword")
public class ResetPasswordScreenTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CloudServer(Files.createTempFile("accounts", ".txt")).start(0);
        RetrofitClient.baseUrl = server.url();
    }

    @Test
    public void resetPasswordSendsTheRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.resetPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), opened.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, opened).setup().get();
        ((TextView) reset.findViewById(R.id.email)).setText("reset@example.com");
        reset.findViewById(R.id.send).performClick();
        for (int i = 0; i < 100 && server.passwordResets.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(server.passwordResets.contains("reset@example.com"));
    }
}
