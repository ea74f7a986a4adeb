/*
 * Another JSON shape for the same three token keys. The tokens default to empty strings, while the
 * boxed expiresIn has no default and stays null until assigned.
 */
package app.auth;

public final class TokenPayload {
	@com.google.gson.annotations.SerializedName("access_token")
	private String accessToken = "";
	@com.google.gson.annotations.SerializedName("expires_in")
	private Long expiresIn;
	@com.google.gson.annotations.SerializedName("refresh_token")
	private String refreshToken = "";

	public final String getAccessToken() {
		return this.accessToken;
	}

	public final Long getExpiresIn() {
		return this.expiresIn;
	}

	public final String getRefreshToken() {
		return this.refreshToken;
	}
}
