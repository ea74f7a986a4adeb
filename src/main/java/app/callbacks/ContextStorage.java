/*
 * Declares string-keyed storage operations; every read and the measurement write take an Android
 * Context, while saveRecord takes none.
 */
package app.callbacks;

import android.content.Context;

public interface ContextStorage {
    Long getTimestamp(Context context, String key);
    String getStringValue(Context context, String key, String query, String selection);
    String getStoredValue(Context context, String key);
    void saveMeasurement(Context context, String key, String value, String type, String locationId, long timestamp);
    void saveRecord(String auth, String userId, String deviceId, String os, long timeAdded);
}
