/*
 * Value holder pairing a LicenseState with an integer response code; equality, hashing and text
 * are all built from both fields.
 */
package app.spectrum;

import app.config.Support;
import app.telemetry.LicenseState;
import util.HashCombiner;

public final class LoginResponseWrapper {
    public final LicenseState licenseState;
    public final int responseCode;

    public LoginResponseWrapper(final LicenseState licenseState, final int responseCode) {
        this.licenseState = licenseState;
        this.responseCode = responseCode;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginResponseWrapper)) {
            return false;
        }
        final LoginResponseWrapper loginResponseWrapper = (LoginResponseWrapper) o;
        // Both fields take part, matching hashCode below.
        return we.o_2.a(this.licenseState, loginResponseWrapper.licenseState) && this.responseCode == loginResponseWrapper.responseCode;
    }

    public final int hashCode() {
        final LicenseState licenseState = this.licenseState;
        // A null license state hashes as 0, so a wrapper with a null state and code 200 hashes to
        // 200; otherwise the state's hash is multiplied by 31 before the code's hash is added.
        return Integer.hashCode(this.responseCode) + ((licenseState == null) ? 0 : licenseState.hashCode()) * 31;
    }

    public final String toString() {
        return HashCombiner.appendIntAndChar(Support.newBuilder("LoginResponseWrapper(licenseState=").append(this.licenseState).append(", responseCode="), this.responseCode, ')');
    }
}
