package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.data.dao.LicenseDetailsDao;
import app.device.DeviceInfo;
import app.device.GenericTypeValueAction;
import app.license.AnalyticsEventSender;
import app.license.storage.LicenseStorage;
import app.login.LoginViewModelStore;
import app.network.ApiClientModule;
import app.network.RetrofitClient;
import app.telemetry.AppEvent;
import app.telemetry.User;
import app.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sellenia.analyzer.analytics.model.CustomAppEventDeserializer;
import com.sellenia.analyzer.data.db.entity.LicenseDetails;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import network.api.AnalyticsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import standin.cloud.CloudServer;

/**
 * Usage analytics upload: a screen event added to the program's own AnalyticsSession, wired as the
 * DI modules wire it, is flushed by its 3 s timer through AnalyticsEventSender to the stand-in
 * server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
// RetrofitClient takes its base address once per sandbox, and test classes of the same config share
// one. A config of its own (the stand-in's package instrumented) gives this class its own sandbox, so
// the client talks to this server whichever class ran first.
@Config(application = android.app.Application.class, instrumentedPackages = "standin.cloud")
public class AnalyticsUploadTest {

    /** The license_details table is not used by analytics. */
    private static final class NoLicenseDao implements LicenseDetailsDao {
        @Override
        public void insert(LicenseDetails licenseDetails) {
        }

        @Override
        public void deleteAll() {
        }

        @Override
        public ArrayList<LicenseDetails> getAll() {
            return new ArrayList<>();
        }
    }

    @Test
    public void screenEventReachesTheServer() throws Exception {
        Path accounts = Files.createTempFile("accounts", ".txt");
        CloudServer server = new CloudServer(accounts).start(0);
        RetrofitClient.baseUrl = server.url();
        Application app = RuntimeEnvironment.getApplication();

        // GsonProviderDefinition's Gson, ProviderDamask's LicenseStorage, ApiModule's
        // ApiServiceDefinition (Retrofit from ApplicationDatabaseDefinition) and
        // FiveDependencyDefinition. LoginViewModel is only reached after a 401.
        Gson gson = new GsonBuilder().registerTypeAdapter(AppEvent.class, new CustomAppEventDeserializer()).setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        LicenseStorage preferences = new LicenseStorage(app, gson, new NoLicenseDao());
        Retrofit retrofit = (Retrofit) new ApiClientModule(app).apiDelegate.getValue();
        AnalyticsEventSender sender = new AnalyticsEventSender(retrofit.create(AnalyticsApi.class), gson);
        AnalyticsSession session = new AnalyticsSession(sender, preferences, new LoginViewModelStore(), null, new DeviceInfo());

        // MainViewActivity.onCreate starts a session in state 1.
        session.appEvents.addAll(session.preferences.getAppEvents());
        User user = session.preferences.getSession();
        String userHash = user != null && user.getEmail() != null ? Utils.anonymize(user.getEmail()) : "";
        String deviceId = session.preferences.getToken();
        session.deviceInfo = new AppEvent.AppEventClient(session.buildInfo.getOsVersion(), session.buildInfo.getManufacturer(),
                session.buildInfo.getModel(), "1.3.3", userHash, deviceId != null ? deviceId : "");
        String sessionId = UUID.randomUUID().toString();
        session.sessionInfo = new AppEvent.AppEventSession(sessionId);
        session.startFlushTimer();
        session.state = 2;

        // BaseScreenFragment.onResume of the main screen.
        session.addEvent(GenericTypeValueAction.Factory.create(1));

        for (int i = 0; i < 200 && server.analyticsEvents.isEmpty(); i++) {
            Thread.sleep(100);
        }
        session.disposables.clear();
        assertEquals(1, server.analyticsEvents.size());
        JsonObject event = new Gson().fromJson(server.analyticsEvents.get(0), JsonObject.class);
        assertEquals("ANALYZER_EVENT", event.get("source").getAsString());
        assertEquals(sessionId, event.getAsJsonObject("session").get("id").getAsString());
        assertEquals("screenOpen", event.getAsJsonObject("action").get("type").getAsString());
        assertEquals("Main", event.getAsJsonObject("action").get("value").getAsString());

        // AnalyzerAppLifecycleObserver: to the background and back. An event stored while SENDING
        // got no callback, so resume() must send it again.
        session.pause();
        AppEvent stored = session.createAppEvent(GenericTypeValueAction.Factory.create(1));
        stored.getAction().setStatus(AppEvent.AppEventAction.ActionStatus.SENDING);
        session.preferences.prefs.edit().putString("app_events", gson.toJson(Collections.singletonList(stored))).apply();
        session.resume();

        for (int i = 0; i < 200 && server.analyticsEvents.size() < 2; i++) {
            Thread.sleep(100);
        }
        session.disposables.clear();
        assertEquals(2, server.analyticsEvents.size());
        JsonObject resent = new Gson().fromJson(server.analyticsEvents.get(1), JsonObject.class);
        assertEquals(stored.getAction().getId(), resent.getAsJsonObject("action").get("id").getAsString());
    }
}
