/*
 * Decides the app's license state from stored session data. isEnabled reports whether a new
 * license check is due, based on 24 hours since the last verification timestamp. getState runs a
 * fixed sequence of checks: session, stored license status, token expiry, blocking and
 * subscription end date. It returns the first state that applies and LicenseValid otherwise, and
 * it records the days left at the last warning shown.
 */
package app.license;

import android.util.Log;
import app.callbacks.PreferenceStore;
import app.callbacks.SessionStore;
import app.callbacks.StatusProvider;
import app.telemetry.LicenseState;
import app.telemetry.LicenseStateLoginRequiredReason;
import app.telemetry.LicenseStatus;
import app.telemetry.User;
import we.o_2;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class LicenseStatusChecker implements StatusProvider {
    public final SessionStore authFacade;
    public final PreferenceStore preferences;

    /* Days before subscription end at which a warning is shown */
    public static final class WarningThresholds {
        /**
         * The thresholds are in ascending order; the search in getState relies on that order to
         * pick the smallest threshold that still covers the remaining days.
         */
        public static final Integer[] WARNING_DAYS = {Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(20), Integer.valueOf(30), Integer.valueOf(40), Integer.valueOf(60), Integer.valueOf(90)};
    }

    public LicenseStatusChecker(SessionStore sessionStore, PreferenceStore preferenceStore) {
        o_2.g(sessionStore, "authenticationFacade");
        o_2.g(preferenceStore, "sharedPreferenceHelper");
        this.authFacade = sessionStore;
        this.preferences = preferenceStore;
    }

    @Override
    public final boolean isEnabled() {
        Long timestamp = this.preferences.getTimestamp();
        if (timestamp != null) {
            Calendar instance = Calendar.getInstance();
            o_2.b(instance, "Calendar.getInstance()");
            long timeInMillis = instance.getTimeInMillis() - timestamp.longValue();
            // For example, a timestamp 23 hours old gives false; one 24 hours or older, or no
            // timestamp at all, gives true.
            if (TimeUnit.MILLISECONDS.toHours(timeInMillis) < 24) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final LicenseState getState() {
        long j;
        String str = "Calendar.getInstance()";
        Long lastSyncTime = this.authFacade.getLastSyncTime();
        if (lastSyncTime != null) {
            j = lastSyncTime.longValue();
        } else {
            // A missing last-sync time becomes 0, which makes the expiry interval below negative
            // and yields LicenseInvalid once the session and device checks pass.
            j = 0;
        }
        User session = this.authFacade.getSession();
        // The first matching check wins. For example, an expired token is reported even when the
        // subscription date is also past.
        if (session == null) {
            return new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonSuspended.INSTANCE);
        }
        LicenseStatus device = this.authFacade.getDevice();
        if (device == null || device.getLicenseStatus() == LicenseStatus.LicenseStatusValue.NOT_FOUND || device.getLicenseStatus() == LicenseStatus.LicenseStatusValue.INVALID) {
            return new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonNotActivated.INSTANCE);
        }
        Log.d("LicenseManager", "Token expiry time: " + j);
        // The interval is the last-sync time minus now, so a positive value means the stored time
        // is still in the future.
        long currentTimeMillis = j - System.currentTimeMillis();
        Log.d("LicenseManager", "Token expiry interval: " + currentTimeMillis);
        if (currentTimeMillis <= 0) {
            return LicenseState.LicenseInvalid.INSTANCE;
        }
        if (o_2.a(session.getBlocked(), Boolean.TRUE)) {
            return new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonInvalidLicense.INSTANCE);
        }
        if (device.getLicenseStatus() == LicenseStatus.LicenseStatusValue.SUSPENDED) {
            return new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonUnknown.INSTANCE);
        }
        if (device.getLicenseStatus() == LicenseStatus.LicenseStatusValue.PENDING_ACTIVATION) {
            return new LicenseState.LoginRequired(LicenseStateLoginRequiredReason.LoginReasonOther.INSTANCE);
        }
        Date subscriptionExpirationDate = device.getSubscriptionExpirationDate();
        if (subscriptionExpirationDate != null) {
            Calendar instance = Calendar.getInstance();
            o_2.b(instance, str);
            // A subscription date already in the past returns before any staleness or warning
            // check.
            if (subscriptionExpirationDate.before(instance.getTime())) {
                return LicenseState.LicenseUnknown.INSTANCE;
            }
            Long timestamp = this.preferences.getTimestamp();
            Log.d("LicenseManager", "Last verification date: " + timestamp);
            if (timestamp != null) {
                long longValue = timestamp.longValue();
                Calendar instance2 = Calendar.getInstance();
                o_2.b(instance2, str);
                // For example, a verification 31 days old gives 31 and returns LicenseExpired even
                // while the subscription runs; a missing timestamp skips this check.
                long daysSinceCheck = TimeUnit.MILLISECONDS.toDays(instance2.getTimeInMillis() - longValue);
                Log.d("LicenseManager", "Days for last license check: " + daysSinceCheck);
                if (daysSinceCheck >= 30) {
                    return LicenseState.LicenseExpired.INSTANCE;
                }
            }
            long time = subscriptionExpirationDate.getTime();
            Calendar instance3 = Calendar.getInstance();
            o_2.b(instance3, str);
            // toDays truncates toward zero, so 1.9 days left counts as 1.
            long days = TimeUnit.MILLISECONDS.toDays(time - instance3.getTimeInMillis());
            Log.d("LicenseManager", "Days for left subscription: " + days);
            int intValue = ((Number) me.l_2.E1(LicenseStatusChecker.WarningThresholds.WARNING_DAYS)).intValue();
            // Warnings are only considered when the remaining days are non-negative and below the
            // value E1 takes from WARNING_DAYS.
            if (0L <= days && intValue > days) {
                Integer count = this.preferences.getCount();
                // The stored count holds the days left at the last warning. When none is stored,
                // 100 is used, which is above every threshold, so any threshold can match.
                int lastWarnedDays = count != null ? count.intValue() : 100;
                // First threshold that covers the remaining days and was not warned about yet
                Integer num = null;
                for (Integer threshold : LicenseStatusChecker.WarningThresholds.WARNING_DAYS) {
                    long thresholdDays = threshold.intValue();
                    // Trace: with 5 days left and 8 stored, thresholds 1 to 4 fail because 5
                    // exceeds them, and 5 matches because 8 > 5. On a later call with 5 days left,
                    // the stored 5 fails lastWarnedDays > threshold for 5 and every threshold
                    // above it, so no warning repeats.
                    if (days <= thresholdDays && lastWarnedDays > thresholdDays) {
                        num = threshold;
                        break;
                    }
                }
                Log.d("LicenseManager", "Days for license warning: " + num);
                if (num != null) {
                    int daysLeft = (int) days;
                    // The actual days left is stored, not the threshold. So the next warning only
                    // comes when the days left reach a threshold below that stored value; for
                    // example, 4 days left with 5 stored matches threshold 4.
                    this.preferences.setCount(daysLeft);
                    return new LicenseState.LicenseWillExpireSoon(daysLeft);
                }
            }
        }
        return LicenseState.LicenseValid.INSTANCE;
    }
}
