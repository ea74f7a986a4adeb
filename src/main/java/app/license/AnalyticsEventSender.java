/*
 * Sends an analytics event by turning it into JSON with Gson and posting it through the analytics
 * API. The asynchronous outcome reaches the caller's callback through EventSendCallback.
 */
package app.license;

import app.analytics.AppEventCallback;
import app.callbacks.SessionCallback;
import app.telemetry.AppEvent;
import com.google.gson.Gson;
import network.api.AnalyticsApi;
import we.o_2;

public final class AnalyticsEventSender implements SessionCallback {
    public final AnalyticsApi api;
    public final Gson gson;

    public AnalyticsEventSender(AnalyticsApi analyticsApi, Gson gson) {
        o_2.g(gson, "gson");
        this.api = analyticsApi;
        this.gson = gson;
    }

    @Override
    public final void onResult(AppEvent appEvent, AppEventCallback appEventCallback) {
        AnalyticsApi analyticsApi = this.api;
        String json = this.gson.toJson(appEvent);
        o_2.b(json, "gson.toJson(event)");
        // The call is enqueued, so onResult returns before the post completes; success or failure
        // arrives later through the callback.
        analyticsApi.postEvents(json).enqueue(new EventSendCallback(appEventCallback));
    }
}
