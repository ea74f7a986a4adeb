/*
 * Exposes session data (a user, a token, a user id, a device license status and a last sync time)
 * with operations to clear, save and update records.
 */
package app.callbacks;

import app.telemetry.LicenseStatus;
import app.telemetry.User;

public interface SessionStore {
    void clearSession();
    LicenseStatus getDevice();
    Long getLastSyncTime();
    User getSession();
    String getToken();
    String getUserId();
    void saveRecord(String auth, String userId, String deviceId, String os, long timeAdded);
    void setDevice(LicenseStatus status);
    void setSession(User user);
    void updateRecord(String mac, String status, long timeAdded);
}
