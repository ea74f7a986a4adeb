/*
 * Signs an account in against a local CloudServer and checks that the app's AuthenticatorService,
 * bound as the account manager binds it, returns a token the server maps back to that account. The
 * server starts once per class from a one-line accounts file, and RetrofitClient is pointed at it
 * before any test runs. The test resolves SessionManager from Koin and registers with the file's
 * email and password, blocking until the callback emits. It then binds the service, wraps its
 * binder as IAccountAuthenticator and asks for an access token.
 */
package com.sellenia.cloudmodule.network.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import app.network.RetrofitClient;
import app.spectrum.CloudCallback;
import app.spectrum.LoginResponseWrapper;
import app.spectrum.SessionManager;
import app.util.Utils;

import io.reactivex.rxjava3.core.Observable;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/**
 * The Accounts entry as the manifest declares it: the service bound as the system binds it, after a
 * sign-in against the stand-in server, gives the signed-in account its access token.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (see AnalyticsUploadTest): RetrofitClient takes its base address once per sandbox.
@Config(instrumentedPackages = "standin.cloud.accounts")
public class AuthenticatorServiceTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Each line is one tab-separated record. The test relies only on its first two fields, the
        // email and password it signs in with.
        Path accounts = Files.createTempFile("accounts", ".txt");
        Files.write(accounts, List.of("ann@example.com\tgood-password\tu-1\tAnn\tExample\tExample Ltd"));
        // Port 0 is passed, so the address is read back through url() rather than built from a
        // fixed port.
        server = new CloudServer(accounts).start(0);
        // This has to be set before anything builds the Retrofit client in this sandbox, which is
        // why it happens in @BeforeClass.
        RetrofitClient.baseUrl = server.url();
    }

    @Test
    public void boundAuthenticatorGivesTheSignedInAccountItsToken() throws Exception {
        SessionManager cloud = (SessionManager) GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null);
        // Observable.create turns the callback-based register into a stream that CloudCallback
        // completes through the emitter. blockingFirst waits for the first item, an emitted error
        // is rethrown, and after 20 seconds the timeout fails the test instead of letting it hang.
        Observable.<LoginResponseWrapper>create(emitter ->
                cloud.cloudFacade.register("ann@example.com", "good-password", new CloudCallback(cloud, emitter)))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();

        // The account manager holds this permission when it binds the authenticator.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(AuthenticatorService.class, bind).create().get().onBind(bind));
        // A one-element array lets the anonymous response below store the result from inside its
        // method.
        Bundle[] result = new Bundle[1];
        // The assertion reads result[0] right after this call, so the test depends on onResult
        // running before getAuthToken returns. Otherwise, or after an onError, result[0] stays
        // null and the assertion throws NullPointerException.
        authenticator.getAuthToken(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle value) {
                result[0] = value;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
            }
        }, new Account("ann@example.com", Utils.ACCOUNT_TYPE), "access_token", new Bundle());
        // The server decodes the returned token back to the account it was issued for, so this
        // passes only if the token belongs to the signed-in account.
        assertEquals("ann@example.com", server.accountOf(result[0].getString(AccountManager.KEY_AUTHTOKEN)));
    }
}
