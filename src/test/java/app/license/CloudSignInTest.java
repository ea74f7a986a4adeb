/*
 * Runs the login, password-reset, account and sign-out flows of SessionManager against a local
 * CloudServer, which is started once for the class from a temporary accounts file. Each setUp
 * builds the same graph of objects: LicenseStorage over an in-memory DAO,
 * AuthenticationFacadeImpl, LicenseService, and finally SessionManager. logIn turns the
 * callback-based register call into an Observable and blocks for its first result. The login tests
 * check that result's response code and licence state. The account and sign-out tests use logIn
 * only to leave tokens behind, then inspect AccountManager or the server.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import app.account.TokenAuthenticator;
import app.auth2.Credential;
import app.data.dao.LicenseDetailsDao;
import app.license.storage.LicenseStorage;
import app.network.RetrofitClient;
import app.rx.StateObservableSource;
import app.spectrum.CloudCallback;
import app.spectrum.EventQueryTask;
import app.spectrum.LoginResponseWrapper;
import app.spectrum.SessionManager;
import app.state2.AppState;
import app.telemetry.LicenseState;
import app.telemetry.LicenseStateLoginRequiredReason;
import app.util.Utils;

import com.google.gson.Gson;
import com.sellenia.analyzer.data.db.entity.LicenseDetails;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/**
 * The cloud jobs through the program's own login, reset and sign-out sources, wired as the DI
 * modules wire them, against the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (see AnalyticsUploadTest): RetrofitClient takes its base address once per sandbox.
@Config(application = android.app.Application.class, instrumentedPackages = "standin.cloud.signin")
public class CloudSignInTest {
    /**
     * These must match the first two fields of the account line written in setUp; logIn with
     * PASSWORD is the good login, and any other password is the credentials error.
     */
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "good-password";

    // One server per sandbox: RetrofitClient reads its base address once.
    private static CloudServer server;

    private Context context;
    /**
     * A new instance is built in every setUp; logIn reaches its cloudFacade, and the reset and
     * sign-out tests hand it to EventQueryTask and StateObservableSource.
     */
    private SessionManager cloud;

    /** The license_details table, kept in memory. */
    private static final class MemoryLicenseDao implements LicenseDetailsDao {
        /**
         * Rows keep insertion order and duplicates; getAll hands out a new list, so callers
         * changing it do not touch rows.
         */
        private final ArrayList<LicenseDetails> rows = new ArrayList<>();

        @Override
        public void insert(LicenseDetails licenseDetails) {
            rows.add(licenseDetails);
        }

        @Override
        public void deleteAll() {
            rows.clear();
        }

        @Override
        public ArrayList<LicenseDetails> getAll() {
            return new ArrayList<>(rows);
        }
    }

    @Before
    public void setUp() throws IOException {
        // The field is static, so only the first setUp of the class creates the accounts file and
        // server; later tests reuse both.
        if (server == null) {
            Path accounts = Files.createTempFile("accounts", ".txt");
            // One tab-separated account line whose first two fields are EMAIL and PASSWORD.
            Files.write(accounts, List.of(EMAIL + "\t" + PASSWORD + "\tu-1\tAnn\tExample\tExample Ltd"));
            server = new CloudServer(accounts).start(0);
            // The address comes from server.url() after start, so it is wherever start(0) put the
            // server.
            RetrofitClient.baseUrl = server.url();
        }
        context = RuntimeEnvironment.getApplication();
        LicenseStorage preferences = new LicenseStorage(context, new Gson(), new MemoryLicenseDao());
        AuthenticationFacadeImpl session = new AuthenticationFacadeImpl(context, new TokenAuthenticator(context, Intent::new), preferences);
        LicenseService facade = new LicenseService(AppState.INSTANCE, session, preferences);
        // Called on every setUp before SessionManager is built; AppState.INSTANCE is shared by all
        // tests, so each test starts from what clearAll leaves rather than from an earlier test's
        // login.
        facade.clearAll();
        cloud = new SessionManager(facade, preferences, new LicenseStatusChecker(session, preferences));
    }

    /**
     * Observable.create calls register with a CloudCallback holding the emitter; blockingFirst
     * returns the first wrapper emitted, and timeout makes it throw if none arrives within 20
     * seconds.
     */
    private LoginResponseWrapper logIn(String password) {
        // The body of DeviceOperation's login subscribe (LoginIntent's source); DeviceOperation
        // itself waits on device.Device.
        Credential credential = new Credential(EMAIL, password, null);
        return Observable.<LoginResponseWrapper>create(emitter ->
                cloud.cloudFacade.register(credential.email, credential.password, new CloudCallback(cloud, emitter)))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void goodLoginEndsInTheLicenceRefusal() {
        // Even the correct password does not give a 200 response here.
        LoginResponseWrapper result = logIn(PASSWORD);
        // The licence server suspends every licence: not a success, and the suspended reason.
        assertNotEquals(200, result.responseCode);
        assertEquals(new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonUnknown.INSTANCE), result.licenseState);
    }

    @Test
    public void wrongPasswordEndsInTheCredentialsError() {
        // A wrong password yields a 401 response code.
        assertEquals(401, logIn("wrong").responseCode);
    }

    @Test
    public void resetPasswordSendsTheRequest() {
        // EventQueryTask is the Observable's source; its first item must be Boolean.TRUE, and the
        // server must have recorded the address the request was sent for.
        Object sent = Observable.create(new EventQueryTask(cloud, "reset@example.com")).timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals(Boolean.TRUE, sent);
        assertTrue(server.passwordResets.contains("reset@example.com"));
    }

    @Test
    public void accountKeepsTheTokensOfALogin() {
        logIn(PASSWORD);
        AccountManager manager = AccountManager.get(context);
        // Index 0 requires that the login left at least one account of this type.
        Account account = manager.getAccountsByType(Utils.ACCOUNT_TYPE)[0];
        assertEquals(EMAIL, account.name);
        // Both token strings are passed back to the server, which must map each to EMAIL, showing
        // the stored tokens are the ones this login issued.
        assertEquals(EMAIL, server.accountOf(manager.peekAuthToken(account, "access_token")));
        assertEquals(EMAIL, server.accountOf(manager.getUserData(account, "refresh_token")));
    }

    @Test
    public void signOutRevokesTheToken() {
        logIn(PASSWORD);
        // Read after login and before sign-out, so this is the token the server must then report
        // as revoked.
        String token = AppState.INSTANCE.tag;
        Object revoked = Observable.create(new StateObservableSource(1, cloud)).timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals(Boolean.TRUE, revoked);
        assertTrue(server.isRevoked(token));
    }
}
