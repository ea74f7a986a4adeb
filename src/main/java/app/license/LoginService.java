/*
 * Holds what LoginCallback needs: a UserApi obtained from ApiClientModule's shared instance, the
 * SessionStore that receives the logged-in user, and the PreferenceStore that supplies the token.
 */
package app.license;

import bh.b0_2;

import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import app.network.ApiClientModule;
import network.api.UserApi;
import we.Intrinsics;

public final class LoginService {
	public final UserApi api;
	/**
	 * May be null; LoginCallback checks it before storing the session.
	 */
	public final SessionStore listener;
	public final PreferenceStore preferences;

	public LoginService(SessionStore sessionStore, PreferenceStore preferenceStore) {
		Intrinsics.g(preferenceStore, "preferences");
		this.listener = sessionStore;
		this.preferences = preferenceStore;
		Object service = ((b0_2) ApiClientModule.instanceDelegate.getValue()).b(UserApi.class);
		Intrinsics.b(service, "RetrofitClient.instance.…rApiRetrofit::class.java)");
		this.api = (UserApi) service;
	}
}
