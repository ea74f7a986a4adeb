package app.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.intent.IntentHandler;
import app.network.RetrofitClient;
import app.spectrum.CloudCallback;
import app.spectrum.LoginResponseWrapper;
import app.spectrum.SessionManager;
import app.state2.AppState;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.login.LoginActivity;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.core.Observable;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/**
 * The user profile sheet, opened from the main screen's account button: it shows the licence rows,
 * stays open, its Sign out revokes the session's token at the stand-in server, and its licence
 * agreement and privacy policy buttons open their addresses.
 */
@RunWith(RobolectricTestRunner.class)
// A config of its own gives this class its own sandbox, so RetrofitClient, which takes its base
// address once per sandbox, is first used after the address below is set (see AnalyticsUploadTest).
@Config(instrumentedPackages = "standin.cloud.userprofile")
public class UserProfileScreenTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Path accounts = Files.createTempFile("accounts", ".txt");
        Files.write(accounts, List.of("ann@example.com\tgood-password\tu-1\tAnn\tExample\tExample Ltd"));
        server = new CloudServer(accounts).start(0);
        RetrofitClient.baseUrl = server.url();
    }

    private static void runMainLooper(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void sheetShowsLicenceRowsAndSignOutRevokesTheToken() throws Exception {
        MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class).setup().get();
        runMainLooper(500);
        main.findViewById(R.id.account).performClick();
        runMainLooper(1000);
        UserProfileFragment sheet = (UserProfileFragment) main.E.a.m.E("UserProfileFragment");
        assertTrue("the sheet stays open", sheet.s0.isShowing());
        assertEquals(main.getString(R.string.license_status), ((TextView) sheet.s0.findViewById(R.id.licenseStatus).findViewById(R.id.label)).getText().toString());
        assertEquals(main.getString(R.string.license_key), ((TextView) sheet.s0.findViewById(R.id.licenseKey).findViewById(R.id.label)).getText().toString());

        // A live session: the login screen's path signs out again after the licence refusal, so
        // the session is opened through the program's own sign-in source (as CloudSignInTest does).
        SessionManager cloud = ((IntentHandler) sheet.eventHandler.getValue()).sessionManager;
        Observable.<LoginResponseWrapper>create(emitter ->
                cloud.cloudFacade.register("ann@example.com", "good-password", new CloudCallback(cloud, emitter)))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        String token = AppState.INSTANCE.tag;
        assertEquals("ann@example.com", server.accountOf(token));

        ((View) sheet.binding.signOutButton).performClick();
        for (int i = 0; i < 100 && !server.isRevoked(token); i++) {
            runMainLooper(100);
        }
        assertTrue(server.isRevoked(token));
        runMainLooper(300);
        assertFalse(sheet.s0.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void licenceAgreementAndPrivacyPolicyOpenTheirAddresses() throws Exception {
        MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class).setup().get();
        runMainLooper(500);
        main.findViewById(R.id.account).performClick();
        runMainLooper(1000);
        UserProfileFragment sheet = (UserProfileFragment) main.E.a.m.E("UserProfileFragment");

        ((View) sheet.binding.eulaButton).performClick();
        runMainLooper(300);
        Intent eula = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, eula.getAction());
        assertEquals(main.getString(R.string.eula_url), eula.getDataString());

        ((View) sheet.binding.policyButton).performClick();
        runMainLooper(300);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_url), policy.getDataString());
    }
}
