/*
 * OkHttp authenticator that recovers from authentication failures by refreshing the session token.
 * A 401 from the refresh endpoint clears the session, broadcasts failed_authenticate and gives up.
 * Any other challenge triggers refreshToken through AppState's AuthApiClient; on success, the new
 * access token goes into AppState.tag, the SessionStore record is updated, and the original
 * request is retried with the new Authorization. Missing clients, failed refreshes, missing tokens
 * and any thrown error all return null, so no retry happens.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.auth.TokenPayload;
import app.callbacks.SessionStore;
import app.license.AuthApiClient;
import app.state2.AppState;

import retrofit2.Response;

import df.j_2;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import we.o_2;

public final class TokenRefreshAuthenticator implements Authenticator {
   public final Application application;
   public final SessionStore authenticationFacade;

   public TokenRefreshAuthenticator(Application application, SessionStore authenticationFacade) {
      o_2.g(application, "application");
      o_2.g(authenticationFacade, "authenticationFacade");
      this.application = application;
      this.authenticationFacade = authenticationFacade;
   }

   @Override
   public final Request authenticate(Route route, okhttp3.Response response) {
      o_2.g(response, "response");

      try {
         // A 401 on the refresh call itself means the session can no longer be renewed
         if (response.code() == 401 && j_2.R0(response.request().url().encodedPath(), "authapi/v1/authentications/refresh")) {
            // The session is cleared before the broadcast, so receivers of failed_authenticate
            // already see it cleared.
            this.authenticationFacade.clearSession();
            Context context = this.application;
            a1.a_2 broadcastManager;
            // Creates the shared instance once under a lock, so concurrent failures do not build
            // two of them.
            synchronized (a1.a_2.f) {
               if (a1.a_2.g == null) {
                  a1.a_2.g = new a1.a_2(context.getApplicationContext());
               }
               broadcastManager = a1.a_2.g;
            }
            broadcastManager.a(new Intent("failed_authenticate"));
            return null;
         }

         AppState state = AppState.INSTANCE;
         AuthApiClient store = state.store;
         Response result;
         // Without an AuthApiClient no refresh is attempted, and the method falls through to
         // return null.
         if (store != null) {
            result = store.refreshToken();
         } else {
            result = null;
         }

         if (result != null && result.isSuccessful()) {
            TokenPayload accessPayload = (TokenPayload)result.body();
            String accessToken;
            if (accessPayload != null) {
               accessToken = accessPayload.getAccessToken();
            } else {
               accessToken = null;
            }

            // Both tokens are required. The error thrown here is caught by the catch below, so the
            // method returns null rather than propagating.
            if (accessToken == null) {
               le.b_2 error = new le.b_2();
               o_2.l(o_2.class.getName(), error);
               throw error;
            }

            TokenPayload refreshPayload = (TokenPayload)result.body();
            String refreshToken;
            if (refreshPayload != null) {
               refreshToken = refreshPayload.getRefreshToken();
            } else {
               refreshToken = null;
            }

            if (refreshToken == null) {
               le.b_2 error = new le.b_2();
               o_2.l(o_2.class.getName(), error);
               throw error;
            }

            TokenPayload expiryPayload = (TokenPayload)result.body();
            long expiresIn;
            Long expiresInValue;
            if (expiryPayload != null && (expiresInValue = expiryPayload.getExpiresIn()) != null) {
               expiresIn = expiresInValue;
            } else {
               expiresIn = 0L;
            }

            // expiresIn is in seconds: 3600 gives now plus 3,600,000 ms, and a missing value makes
            // the token count as expiring now.
            long expiresAt = System.currentTimeMillis() + expiresIn * (long)1000;
            // TokenHeaderInterceptor reads this field, so later requests carry the new token.
            state.tag = accessToken;
            SessionStore config = state.config;
            if (config != null) {
               config.updateRecord(accessToken, refreshToken, expiresAt);
            }

            Request request = response.request();
            request.getClass();
            Request.Builder builder = new Request.Builder(request);
            // header replaces any existing Authorization value instead of adding a second one.
            builder.header("Authorization", accessToken);
            return builder.build();
         }
      } catch (Throwable ignored) {
      }

      // A null return tells OkHttp not to retry, so the caller receives the original 401 response.
      return null;
   }
}
