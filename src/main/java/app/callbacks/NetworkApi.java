/*
 * Declares network operations that report through callback types from other packages, and nests
 * five listener interfaces. RequestListener, RetryListener and TaskListener share the same
 * no-argument success and error shape. StatusListener adds a message to its error, and
 * ResponseCallback passes a Throwable. upload takes a flag, a ProjectEvent and an AnalyticsLogger
 * in one call.
 */
package app.callbacks;

import app.analytics.AnalyticsLogger;
import app.spectrum.CloudCallback;
import app.spectrum.FlagCallback;
import app.spectrum.StateForwarder;
import app.spectrum.ToggleCallback;
import app.telemetry.ProjectEvent;

public interface NetworkApi {
    public interface RequestListener {
        public void onSuccess();
        public void onError();
    }
    public interface RetryListener {
        public void onSuccess();
        public void onError();
    }
    public interface StatusListener {
        public void onSuccess();
        public void onError(String message);
    }
    public interface ResponseCallback {
        public void onComplete();
        public void onError(Throwable error);
    }
    public interface TaskListener {
        public void onSuccess();
        public void onError();
    }

    void clearAll();
    void fetchData(String version, FlagCallback callback);
    void register(String version, String source, CloudCallback callback);
    void setConfig(StateForwarder ref);
    void setOptions(ToggleCallback callback);
    void upload(String flag, ProjectEvent eventLogging, AnalyticsLogger mixpanelTask);
}
