/*
 * Writes upload outcomes to the Android info log under the AppAnalytics tag and does nothing else;
 * onError logs the event name it receives.
 */
package app.analytics;

import android.util.Log;

import app.callbacks.NetworkApi;

public final class AnalyticsLogger implements NetworkApi.StatusListener {
    @Override
    public final void onSuccess() {
        String tag2 = "AppAnalytics";
        Log.i(tag2, "Log event: Success");
    }

    @Override
    public final void onError(String eventName) {
        String tag = "AppAnalytics";
        String event_name = eventName;

        Log.i(tag, "Log event: " + event_name);
    }
}
