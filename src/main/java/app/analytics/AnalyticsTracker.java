/*
 * Tracks one analytics session at a time as a ProjectEvent, adding a ScreenView for each timed
 * stretch on a screen and persisting the session to SharedPreferences for upload through
 * NetworkApi. saveEvent and restoreEvent form a pair: saveEvent stamps sessionStart, folds
 * screenEvents into the session and stores it as JSON under analytics_event. restoreEvent reloads
 * that session and either keeps it current or, when asked to or after more than 1800 s, uploads it
 * and starts a fresh session with client info. restoreEvent and trackScreen return early while
 * enabled is false, its value after construction.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.util.Log;

import java.security.MessageDigest;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import app.callbacks.NetworkApi;
import app.config.Support;
import app.device.DeviceInfoProvider;
import util.BitUtil;
import app.license.storage.LicenseStorage;
import app.telemetry.ClientInfo;
import app.telemetry.LicenseStatus;
import app.telemetry.ProjectEvent;
import app.telemetry.ScreenView;
import app.telemetry.SessionInfo;

import we.o_2;

public final class AnalyticsTracker {

    // --- fields ---
    public final NetworkApi cloudFacade;
    public final LicenseStorage preferences;
    public final DeviceInfoProvider buildInfo;

    /**
     * Copied into each new SessionInfo by startSession; "Unknown" until set.
     */
    public String platform;
    public boolean enabled;
    /**
     * Screen code being timed since screenStart; 20 after construction.
     */
    public int currentScreen;
    /**
     * Screen to resume timing in restoreEvent; 0 means none.
     */
    public int pendingScreen;
    public ProjectEvent session;
    /**
     * Built once by buildSessionClient and reused for every later session.
     */
    public ClientInfo sessionEvent;
    /**
     * Time of the last saveEvent; restoreEvent measures the gap from it and then clears it.
     */
    public ZonedDateTime sessionStart;
    public ZonedDateTime screenStart;
    /**
     * ScreenViews since the last saveEvent, which moves them into the session's screens.
     */
    public ArrayList<ScreenView> screenEvents;
    public Double sessionDuration;

    // --- helpers (static) ---

    public static double secondsBetween(ZonedDateTime start, ZonedDateTime end) {
        // Millisecond precision: 2,500 ms apart gives 2.5, and an end before the start gives a
        // negative value.
        Duration dur = Duration.between(start, end);
        long millis = dur.toMillis();
        return ((double) millis) / 1000.0;
    }

    public static ZonedDateTime nowUtc() {
        String utc = "UTC";
        ZoneId zone = ZoneId.of(utc);
        return ZonedDateTime.now(zone);
    }

    // builds the client info once and attaches it to the current session
    public final void buildSessionClient() {
        // Any exception, including the checked one from MessageDigest.getInstance, is rethrown
        // unchecked via sneakyThrow.
        try {
            // Only the first call reads the build info and preferences; later calls reuse the
            // cached ClientInfo, so a later device key or token isn't picked up.
            if (this.sessionEvent == null) {
                String osVersion = this.buildInfo.getOsVersion();
                String manufacturer = this.buildInfo.getManufacturer();
                String model = this.buildInfo.getModel();
                this.buildInfo.reset();

                // sha-1 of deviceId, or empty if null
                LicenseStatus deviceRef = this.preferences.getDevice();
                String deviceId = null;
                if (deviceRef != null) {
                    deviceId = deviceRef.getLicenseKey();
                }
                String deviceHash = "";
                if (deviceId != null) {
                    java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
                    java.nio.charset.Charset utf8 = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = deviceId.getBytes(utf8);
                    byte[] digested = digest.digest(bytes);
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    int len = digested.length;
                    // Each digest byte becomes two lowercase hex digits; %x treats a Byte as
                    // unsigned, so -1 gives ff, and SHA-1's 20 bytes yield 40 characters.
                    while (i < len) {
                        byte b = digested[i];
                        Object[] args = new Object[1];
                        Byte boxed = Byte.valueOf(b);
                        args[0] = boxed;
                        String fmt = "%02x";
                        Object[] wrapped = Arrays.copyOf(args, 1);
                        String hex = String.format(fmt, wrapped);
                        sb.append(hex);
                        i++;
                    }
                    deviceHash = sb.toString();
                }

                // user token
                String token = this.preferences.getToken();
                String userId = "";
                if (token != null) {
                    userId = token;
                }

                String appVersion = "1.3.3";
                this.sessionEvent = new ClientInfo(osVersion, manufacturer, model, appVersion, deviceHash, userId);
            }
            // With no current session the info just stays cached for the next call.
            ProjectEvent current = this.session;
            if (current != null) {
                current.setClient(this.sessionEvent);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // --- public methods ---

    public final void restoreEvent(boolean isFollowupWrite) {
        // When disabled it returns before anything, leaving any saved event in place for a later
        // call.
        if (!this.enabled) {
            return;
        }

        // load saved event from prefs (if any)
        LicenseStorage prefs = this.preferences;
        SharedPreferences sp = prefs.prefs;
        String key = "analytics_event";
        String json = sp.getString(key, null);
        ProjectEvent savedEvent = null;
        String tag = "AppAnalytics";
        if (json != null) {
            // Parses the JSON written by saveEvent.
            Object result = prefs.gson.fromJson(json, ProjectEvent.class);
            savedEvent = (ProjectEvent) result;
        }

        if (savedEvent != null) {
            Log.i(tag, "Analytics event loaded: " + savedEvent);
            // Stays 0 when no saveEvent came first, and then only isFollowupWrite can force an
            // upload. Example: saved at 10:00:00 and restored at 10:31:00 gives 1860, over the
            // 1800 (30 minute) limit.
            int sessionAge = 0;
            if (this.sessionStart != null) {
                ZonedDateTime now = nowUtc();
                ZonedDateTime start = this.sessionStart;
                double age = secondsBetween(start, now);
                sessionAge = (int) age;
            }
            // Cleared so a later restore doesn't measure from the same save.
            this.sessionStart = null;
            boolean tooOld = sessionAge > 1800;
            if (isFollowupWrite || tooOld) {
                // finalize & send the saved event
                ClientInfo client = savedEvent.getClient();
                String instanceId = null;
                if (client != null) {
                    instanceId = client.instanceId;
                }
                // Without an instance id the saved event is not uploaded, and the key removal
                // below drops it.
                if (instanceId != null) {
                    NetworkApi api = this.cloudFacade;
                    AnalyticsLogger listener = new AnalyticsLogger();
                    api.upload(instanceId, savedEvent, listener);
                } else {
                    String msg = "Couldn't send analytics due to null instanceId";
                    Log.i(tag, msg);
                }
                // A new session replaces the uploaded one, and buildSessionClient attaches the
                // cached or newly built client info to it.
                this.startSession();
                this.buildSessionClient();
            } else {
                // Within the window the saved session continues, with the screen views merged at
                // save time.
                this.session = savedEvent;
            }
        }

        // restore pending screen tracking
        int screen = this.pendingScreen;
        // Resumes timing the screen that was current at saveEvent, since saveEvent switched
        // tracking away from it.
        if (screen != 0) {
            int scr = this.pendingScreen;
            this.trackScreen(scr);
            this.pendingScreen = 0;
        }

        // clear saved event key
        String delKey = "analytics_event";
        // Removed on every enabled path, so a saved event is restored at most once.
        this.preferences.prefs.edit().remove(delKey).apply();
    }

    /**
     * Must precede restoreEvent for the age check to work. trackScreen(13) closes the current
     * screen's interval, adding a ScreenView when its code is among the logged ones, and
     * pendingScreen keeps that screen for restoreEvent.
     */
    public final void saveEvent() {
        int scr = this.currentScreen;
        this.pendingScreen = scr;
        this.trackScreen(13);
        ZonedDateTime now = nowUtc();
        this.sessionStart = now;

        // compute session duration
        ProjectEvent evt = this.session;
        String startStr = null;
        if (evt != null) {
            SessionInfo sess = evt.getSession();
            if (sess != null) {
                startStr = sess.getStartTime();
            }
        }
        if (startStr != null) {
            // startSession wrote this in ISO form, so it parses back; a start of 10:00:00Z saved
            // at 10:05:30Z sets durationSec to 330.0.
            ZonedDateTime start = ZonedDateTime.parse(startStr, DateTimeFormatter.ISO_DATE_TIME);
            double durationSec = secondsBetween(start, now);
            ProjectEvent evt2 = this.session;
            if (evt2 != null) {
                SessionInfo sess2 = evt2.getSession();
                if (sess2 != null) {
                    sess2.setDurationSec(durationSec);
                }
            }
        }

        // merge screen events into session
        evt = this.session;
        if (evt != null) {
            ArrayList screens = evt.getScreens();
            if (screens != null) {
                // With no session or no screens list, the views are lost to the reset below.
                screens.addAll(this.screenEvents);
            }
        }
        this.screenEvents = new ArrayList();

        // persist
        String saveMsg = "empty event";
        // With no session nothing is written and the log reads "empty event".
        evt = this.session;
        if (evt != null) {
            LicenseStorage prefs = this.preferences;
            String key = "analytics_event";
            String json = prefs.gson.toJson(evt);
            prefs.prefs.edit().putString(key, json).apply();
            saveMsg = evt.toString();
        }
        String tag = "AppAnalytics";
        String logMsg = "Save event: " + saveMsg;
        Log.i(tag, logMsg);
    }

    /**
     * Replaces any current session without saving it; the new one has an empty screens list and no
     * client until buildSessionClient runs.
     */
    public final void startSession() {
        UUID uuid = UUID.randomUUID();
        String sessionId = uuid.toString();
        ZonedDateTime now = nowUtc();
        String timeStr = now.format(DateTimeFormatter.ISO_DATE_TIME);
        String plat = this.platform;
        SessionInfo sessionInfo = new SessionInfo(sessionId, timeStr, plat);
        this.session = new ProjectEvent(sessionInfo);
        ProjectEvent ev = this.session;
        ArrayList screens = new ArrayList();
        ev.setScreens(screens);
        String tag = "AppAnalytics";
        String info = "Analytics start session, " + timeStr;
        Log.i(tag, info);
    }

    /**
     * Ends the interval of the current screen and starts one for the given screen.
     */
    public final void trackScreen(int screen) {
        String nullMsg = "screen";
        Support.checkNotNull(screen, nullMsg);
        boolean on = this.enabled;
        if (!on) {
            return;
        }

        int curScreen = this.currentScreen;
        // A view is recorded only on a change of screen, and only when BitUtil.ordinal of the
        // outgoing screen is 0 to 7 or 9.
        boolean differs = curScreen != screen;
        if (differs) {
            int code = BitUtil.ordinal(this.currentScreen);
            // only a few screen types get logged
            boolean shouldLog = false;
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                    shouldLog = true;
                    break;
                default:
                    shouldLog = false;
            }

            if (shouldLog) {
                String logMsg;
                if (this.screenStart != null) {
                    ZonedDateTime end = nowUtc();
                    // Example: a screen entered 12.3456 s ago records 12.3456 and is logged as
                    // 12.346.
                    double timeOnScreen = secondsBetween(this.screenStart, end);
                    int prevScreen = this.currentScreen;
                    String prevName = Support.screenName(prevScreen);
                    ScreenView view = new ScreenView(timeOnScreen, prevName);
                    this.screenEvents.add(view);

                    int prevScreen2 = this.currentScreen;
                    String prevName2 = Support.screenName(prevScreen2);
                    Object[] args = new Object[1];
                    Double boxedDur = timeOnScreen;
                    args[0] = boxedDur;
                    String fmt = "%.3f";
                    Object[] wrapped = Arrays.copyOf(args, 1);
                    String durStr = String.format(fmt, wrapped);
                    logMsg = "stopTrackScreen, " + prevName2 + ", timeOnScreen: " + durStr;
                } else {
                    // Without a start time there is no interval, so only this message is logged.
                    logMsg = "TrackScreenError: previous time is null";
                }
                String tag = "AppAnalytics";
                Log.i(tag, logMsg);
            }
        }

        // Runs even when the screen is unchanged, so repeating the current screen restarts its
        // timer without recording a view.
        this.currentScreen = screen;
        // Duration.between compares instants, so this system-zone time subtracts correctly from
        // nowUtc values.
        ZonedDateTime now = ZonedDateTime.now();
        this.screenStart = now;
        String tag = "AppAnalytics";
        int newScreen = this.currentScreen;
        String newName = Support.screenName(newScreen);
        String msg = "startTrackScreen, " + newName;
        Log.i(tag, msg);
    }

    /**
     * enabled starts false, so restoreEvent and trackScreen do nothing until it is set.
     */
    public AnalyticsTracker(NetworkApi cloudFacade, LicenseStorage preferencesManager, DeviceInfoProvider buildInfoProvider) {
        String facadeMsg = "cloudFacade";
        o_2.f(cloudFacade, facadeMsg);
        String prefsMsg = "preferencesManager";
        o_2.f(preferencesManager, prefsMsg);
        String biMsg = "buildInfoProvider";
        o_2.f(buildInfoProvider, biMsg);
        this.cloudFacade = cloudFacade;
        this.preferences = preferencesManager;
        this.buildInfo = buildInfoProvider;
        this.platform = "Unknown";
        this.currentScreen = 20;
        this.screenEvents = new ArrayList();
    }

    /**
     * Lets buildSessionClient rethrow checked exceptions unchecked; the return type only allows
     * throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
