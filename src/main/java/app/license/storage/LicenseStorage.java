/*
 * Persists session, license and device data in the PrefsAndroidAnalyzer shared preferences. The
 * license status is also mirrored into a database through LicenseDetailsDao. The user, license
 * status and profile map are stored as Gson JSON strings and parsed back on read. getDevice falls
 * back to the first database row when the preference is absent, so the license can still be read
 * after the preference is lost, as long as the table keeps the row.
 */
package app.license.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellenia.analyzer.data.db.entity.LicenseDetails;
import com.google.gson.Gson;

import app.data.dao.LicenseDetailsDao;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.callbacks.PreferenceStore;

import app.telemetry.AppEvent;
import app.telemetry.LicenseStatus;
import app.telemetry.User;

public final class LicenseStorage implements PreferenceStore {
    public final Gson gson;
    public final LicenseDetailsDao licenseDao;
    /**
     * Opened once in the constructor, in private mode (0).
     */
    public SharedPreferences prefs;

    public LicenseStorage(Context context, Gson gson, LicenseDetailsDao licenseDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(licenseDao, "licenseDao");
        this.gson = gson;
        this.licenseDao = licenseDao;
        SharedPreferences sharedPreferences = context.getSharedPreferences("PrefsAndroidAnalyzer", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…s(PREFERENCES_NAME, MODE)");
        this.prefs = sharedPreferences;
    }

    @Override
    public final User getSession() {
        // Returns null when no session JSON has been saved; a stored value is parsed into a User
        // with a fresh Gson.
        String string = this.prefs.getString("key_user", null);
        if (string != null) {
            return (User) new Gson().fromJson(string, User.class);
        }
        return null;
    }

    @Override
    public final void setSession(User session) {
        // Gson writes a null session as the text null, which getSession reads back as null.
        this.prefs.edit().putString("key_user", new Gson().toJson(session)).apply();
    }

    @Override
    public final String getToken() {
        // The device id is created lazily: the first call stores a random UUID, and later calls
        // return that stored value.
        String token = this.prefs.getString("device_id", null);
        if (token != null) {
            return token;
        }
        String uuid = UUID.randomUUID().toString();
        // commit writes synchronously, so the id is persisted before it is returned.
        this.prefs.edit().putString("device_id", uuid).commit();
        return uuid;
    }

    @Override
    public final void setToken(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Stored under the username key, which getUserId reads and clear removes.
        this.prefs.edit().putString("username", username).apply();
    }


    @Override
    public final String getUserId() {
        return this.prefs.getString("username", null);
    }

    @Override
    public final void setDevice(LicenseStatus licenseStatus) {
        // The same JSON goes to both the preferences and the database, so the two copies match;
        // the row is keyed by the status's user id.
        String json = new Gson().toJson(licenseStatus);
        this.prefs.edit().putString("key_user_license_status", json).apply();
        this.licenseDao.insert(new LicenseDetails(licenseStatus.getUserId(), json));
    }

    @Override
    public final LicenseStatus getDevice() {
        String string = this.prefs.getString("key_user_license_status", null);
        if (string != null) {
            return (LicenseStatus) new Gson().fromJson(string, LicenseStatus.class);
        }
        // Fallback when the preference is missing. Only the first row from getAll is used, and a
        // missing row or a null status column yields null.
        LicenseDetails licenseDetails = (LicenseDetails) CollectionsKt.firstOrNull(this.licenseDao.getAll());
        if (licenseDetails == null || licenseDetails.licenseStatus == null) {
            return null;
        }
        return (LicenseStatus) new Gson().fromJson(licenseDetails.licenseStatus, LicenseStatus.class);
    }

    public final Map<String, String> getSelectedProfiles() {
        try {
            // A missing preference defaults to an empty JSON object, which gives an empty map. Any
            // parse failure is printed and also yields an empty HashMap.
            String string = this.prefs.getString("selected_profile", new JSONObject().toString());
            Type type = new ProfileMapType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<HashM…String, String>>(){}.type");
            Object d = new Gson().fromJson(string, type);
            Intrinsics.checkNotNullExpressionValue(d, "Gson().fromJson<MutableM…toredHashMapString, type)");
            return (Map) d;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap();
        }
    }

    @Override
    public final Long getTimestamp() {
        // Defaults to 0 when no check time has been stored.
        return Long.valueOf(this.prefs.getLong("last_license_check", 0));
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.prefs.edit().putLong("last_license_check", timestamp).apply();
    }

    @Override
    public final Integer getCount() {
        // Defaults to 0 when no warning count has been stored.
        return Integer.valueOf(this.prefs.getInt("license_expire_warning", 0));
    }

    @Override
    public final void setCount(int count) {
        this.prefs.edit().putInt("license_expire_warning", count).apply();
    }

    public final void selectProfile(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // A read-modify-write of the whole map: the entry for the current user id is replaced, and
        // other users keep their choices.
        Map<String, String> selectedProfiles = getSelectedProfiles();
        User session = getSession();
        // With no session or no user id, nothing is added, yet the map is still written back as
        // read.
        if (session != null) {
            String userId = session.getUserId();
            if (userId != null) {
                selectedProfiles.put(userId, profileId);
            }
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("selected_profile", new Gson().toJson(selectedProfiles));
        edit.apply();
    }

    public final List<AppEvent> getAppEvents() {
        // Uses the injected gson, unlike the other readers. A missing preference gives Kotlin's
        // immutable empty list.
        String string = this.prefs.getString("app_events", null);
        if (string != null) {
            Type type = new AppEventListType().getType();
            Object d = this.gson.fromJson(string, type);
            Intrinsics.checkNotNullExpressionValue(d, "gson.fromJson<List<AppEv…>>(prefString, typeToken)");
            return (List) d;
        }
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final void clear() {
        // Each removal is a separate asynchronous edit. The device_id, selected_profile,
        // app_events, last check time and warning count stay stored.
        this.prefs.edit().remove("username").apply();
        this.prefs.edit().remove("key_user").apply();
        this.prefs.edit().remove("key_user_license_status").apply();
        this.licenseDao.deleteAll();
    }
}
