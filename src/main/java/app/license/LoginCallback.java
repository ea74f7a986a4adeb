/*
 * Handles the Retrofit reply to a user request. A failure or unsuccessful response is reported
 * through callback.onMessage. A successful body is stored in the owner's SessionStore and starts a
 * license-status request with the owner's api and stored token.
 */
package app.license;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.callbacks.ProgressCallback;
import app.callbacks.SessionStore;
import app.callbacks.StateCallback;
import app.telemetry.User;
import we.Intrinsics;

public final class LoginCallback implements Callback<User> {

	public final LoginService owner;
	public final StateCallback callback;

	public LoginCallback(LoginService owner, StateCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void onFailure(Call<User> call, Throwable throwable) {
		Intrinsics.g(call, "call");
		Intrinsics.g(throwable, "t");
		StateCallback stateCallback = this.callback;
		String localizedMessage = throwable.getLocalizedMessage();
		Intrinsics.b(localizedMessage, "t.localizedMessage");
		stateCallback.onMessage(localizedMessage);
	}

	@Override
	public final void onResponse(Call<User> call, Response<User> response) {
		Intrinsics.g(call, "call");
		Intrinsics.g(response, "response");
		// A successful response with a null body passes this check and then reports nothing to
		// callback.
		if (!response.isSuccessful()) {
			this.callback.onMessage("Error getting user");
			return;
		}
		final User user = response.body();
		if (user != null) {
			SessionStore sessionStore = this.owner.listener;
			if (sessionStore != null) {
				sessionStore.setSession(user);
			}
			LoginService loginService = this.owner;
			String userId = user.getUserId();
			// Adapts callback for the license request: onStart is forwarded, while any message is
			// replaced by the fixed text "Error getting license".
			ProgressCallback progressCallback = new ProgressCallback() {
				@Override // app.callbacks.ProgressCallback
				public final void onStart() {
					LoginCallback.this.callback.onStart();
				}
				@Override // app.callbacks.ProgressCallback
				public final void onMessage(String message) {
					LoginCallback.this.callback.onMessage("Error getting license");
				}
			};
			LicenseFetchCallback licenseCallback = new LicenseFetchCallback(loginService, progressCallback);
			// A null user ID is sent as an empty string; enqueue runs the request asynchronously
			// and delivers its result to licenseCallback.
			loginService.api.getLicenseStatus((userId != null ? userId : ""), loginService.preferences.getToken()).enqueue(licenseCallback);
		}
	}
}
