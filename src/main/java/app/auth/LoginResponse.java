/*
 * Holds the access token, refresh token and expiry read from the JSON keys named in its
 * SerializedName annotations. It compares by value over all three fields and prints them in a
 * debug string. The class itself never assigns the fields.
 */
package app.auth;

import app.config.Support;

import we.o_2;

public final class LoginResponse {
	@com.google.gson.annotations.SerializedName("access_token")
	private String accessToken;
	@com.google.gson.annotations.SerializedName("expires_in")
	private long expiresIn;
	@com.google.gson.annotations.SerializedName("refresh_token")
	private String refreshToken;

	public final long getExpiresIn() {
		return expiresIn;
	}

	public final String getRefreshToken() {
		return refreshToken;
	}

	public final String getAccessToken() {
		return accessToken;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof LoginResponse) {
				LoginResponse other = (LoginResponse) o;
				// Equal only when both tokens and expiresIn all match. The type check above
				// already rejects null.
				if (!o_2.a(accessToken, other.accessToken) || !o_2.a(refreshToken, other.refreshToken) || expiresIn != other.expiresIn) {
					return false;
				}
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = accessToken;
		int h = (str != null ? str.hashCode() : 0) * 31;
		String str2 = refreshToken;
		int h2 = h + (str2 != null ? str2.hashCode() : 0);
		long j = expiresIn;
		// With two null tokens and expiresIn 3600, the token terms give 0, then 0*31 + (3600 ^ 0)
		// = 3600. The xor folds the high half of the long into the int.
		return (h2 * 31) + (int) (j ^ (j >>> 32));
	}

	@Override
	public String toString() {
		return Support.newBuilder("LoginResponse(token=").append(accessToken).append(", refreshToken=").append(refreshToken)
				.append(", expiresIn=").append(expiresIn).append(")").toString();
	}
}
