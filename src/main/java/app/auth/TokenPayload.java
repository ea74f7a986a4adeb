package app.auth;

/**
 * Both tokens start non-null. expiresIn is a boxed Long and stays null unless set.
 */
public final class TokenPayload {
	@ee.b_2("access_token")
	private String accessToken = "";
	@ee.b_2("expires_in")
	private Long expiresIn;
	@ee.b_2("refresh_token")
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
