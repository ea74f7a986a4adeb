/*
 * Callback that receives an AppEvent together with an AppEventCallback in one call.
 */
package app.callbacks;

import app.analytics.AppEventCallback;
import app.telemetry.AppEvent;

public interface SessionCallback {
    void onResult(AppEvent event, AppEventCallback callback);
}
