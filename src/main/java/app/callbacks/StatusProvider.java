/*
 * Exposes an enabled flag and a LicenseState through two getters.
 */
package app.callbacks;

import app.telemetry.LicenseState;

public interface StatusProvider {
    boolean isEnabled();
    LicenseState getState();
}
