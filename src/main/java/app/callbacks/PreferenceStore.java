/*
 * Getter and setter pairs for a device license status, a count, a timestamp, a user session and a
 * token, plus a clear operation and a user id getter.
 */
package app.callbacks;

import app.telemetry.LicenseStatus;
import app.telemetry.User;

public interface PreferenceStore {
    void clear();
    LicenseStatus getDevice();
    Integer getCount();
    Long getTimestamp();
    User getSession();
    String getToken();
    String getUserId();
    void setCount(int deviceType);
    void setDevice(LicenseStatus status);
    void setSession(User user);
    void setTimestamp(long timestamp);
    void setToken(String token);
}
