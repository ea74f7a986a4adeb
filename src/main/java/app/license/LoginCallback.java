package app.license;

import bh.a0_2;
import bh.b_2;
import bh.d_2;

import app.callbacks.ProgressCallback;
import app.callbacks.SessionStore;
import app.callbacks.StateCallback;
import app.telemetry.User;
import we.Intrinsics;

/**
 * Handles the user request. On success it stores the user as the session, then asks for a license
 * with that user's id, reporting progress to the same StateCallback.
 */
public final class LoginCallback implements d_2<User> {

	public final LoginService owner;
	public final StateCallback callback;

	public LoginCallback(LoginService owner, StateCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void a(b_2<User> call, Throwable throwable) {
		Intrinsics.g(call, "call");
		Intrinsics.g(throwable, "t");
		StateCallback stateCallback = this.callback;
		String localizedMessage = throwable.getLocalizedMessage();
		Intrinsics.b(localizedMessage, "t.localizedMessage");
		stateCallback.onMessage(localizedMessage);
	}

	@Override
	public final void b(b_2<User> call, a0_2<User> response) {
		Intrinsics.g(call, "call");
		Intrinsics.g(response, "response");
		if (!response.a()) {
			this.callback.onMessage("Error getting user");
			return;
		}
		final User user = response.b;
		// A null body ends here silently: no message, no session and no license request.
		if (user != null) {
			SessionStore sessionStore = this.owner.listener;
			if (sessionStore != null) {
				sessionStore.setSession(user);
			}
			LoginService loginService = this.owner;
			String userId = user.getUserId();
			ProgressCallback progressCallback = new ProgressCallback() {
				@Override // app.callbacks.ProgressCallback
				public final void onStart() {
					LoginCallback.this.callback.onStart();
				}
				@Override // app.callbacks.ProgressCallback
				public final void onMessage(String message) {
					// The incoming message is dropped, so the caller always sees this fixed text
					// for any license failure.
					LoginCallback.this.callback.onMessage("Error getting license");
				}
			};
			LicenseCallback licenseCallback = new LicenseCallback(loginService, progressCallback);
			// A null user id is sent as an empty string rather than skipping the request.
			loginService.api.getLicense((userId != null ? userId : ""), loginService.preferences.getToken()).u(licenseCallback);
		}
	}
}
