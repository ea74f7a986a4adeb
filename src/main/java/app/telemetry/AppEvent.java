/*
 * Models one telemetry event as four Gson-mapped parts: a source string, an AppEventClient
 * describing the device and app build, an AppEventAction with a type, a changeable status and a
 * random id, and an AppEventSession holding a session id. AppEvent, AppEventClient and
 * AppEventSession define field-by-field equals, hashCode and toString. AppEventAction keeps the
 * versions inherited from Object. After construction, the only state that can change is the
 * action's status, through setStatus. The SerializedName keys fix the JSON property names, so
 * renaming a Java field does not change the JSON keys.
 */
package app.telemetry;

import java.util.UUID;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import util.BitUtil;
import we.o_2;

public final class AppEvent {
    @SerializedName("source")
    private final String source;

    @SerializedName("client")
    private final AppEventClient client;

    @SerializedName("action")
    private final AppEventAction action;

    /**
     * Returns the action object held by this event, not a copy, so a setStatus call on it changes
     * this event's state and toString output.
     */
    public final AppEventAction getAction() {
        return action;
    }

    @SerializedName("session")
    private final AppEventSession session;

    /**
     * Only action goes through o_2.g; source, client and session are stored without that call.
     */
    public AppEvent(String source, AppEventClient client, AppEventAction action, AppEventSession session) {
        o_2.g(action, "action");
        this.source = source;
        this.client = client;
        this.action = action;
        this.session = session;
    }

    /**
     * Returns true for the same reference. Otherwise it needs another AppEvent and compares
     * source, client, action and session with o_2.a in that order, stopping at the first mismatch.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof AppEvent)) {
                return false;
            }
            AppEvent appEvent = (AppEvent) o;
            if (!o_2.a(this.source, appEvent.source) || !o_2.a(this.client, appEvent.client) || !o_2.a(this.action, appEvent.action) || !o_2.a(this.session, appEvent.session)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the four field hashes in declaration order, multiplying by 31 between them; a null
     * field adds 0, so with every field null the result is 0. The action adds its Object hash,
     * because AppEventAction does not override hashCode.
     */
    public final int hashCode() {
        String source = this.source;
        int i = 0;
        int sourceHash = (source != null ? source.hashCode() : 0) * 31;
        AppEventClient appEventClient = this.client;
        int clientHash = (sourceHash + (appEventClient != null ? appEventClient.hashCode() : 0)) * 31;
        AppEventAction appEventAction = this.action;
        int actionHash = (clientHash + (appEventAction != null ? appEventAction.hashCode() : 0)) * 31;
        AppEventSession appEventSession = this.session;
        if (appEventSession != null) {
            i = appEventSession.hashCode();
        }
        return actionHash + i;
    }

    /**
     * Each part prints through its own toString, so the client shows as Client(...), the session
     * as Session(id=...) and the action in Object's default form.
     */
    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("AppEvent(source=");
        newBuilder.append(this.source);
        newBuilder.append(", client=");
        newBuilder.append(this.client);
        newBuilder.append(", action=");
        newBuilder.append(this.action);
        newBuilder.append(", session=");
        newBuilder.append(this.session);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    /**
     * Device and app details for an event; appName is not a constructor parameter and is always
     * set to "Analyzer".
     */
    public static final class AppEventClient {
        @SerializedName("os")
        private final String os;

        @SerializedName("manufacturer")
        private final String manufacturer;

        @SerializedName("model")
        private final String model;

        @SerializedName("appName")
        private final String appName;

        @SerializedName("appVersion")
        private final String appVersion;

        @SerializedName("userId")
        private final String userId;

        @SerializedName("instanceId")
        private final String instanceId;

        /**
         * The six parameters fill every field except appName, in declaration order. Only os,
         * manufacturer, model and appVersion go through o_2.g; userId and instanceId are stored
         * without it.
         */
        public AppEventClient(String os, String manufacturer, String model, String appVersion, String userId, String instanceId) {
            o_2.g(os, "os");
            o_2.g(manufacturer, "manufacturer");
            o_2.g(model, "model");
            o_2.g(appVersion, "appVersion");
            this.os = os;
            this.manufacturer = manufacturer;
            this.model = model;
            this.appName = "Analyzer";
            this.appVersion = appVersion;
            this.userId = userId;
            this.instanceId = instanceId;
        }

        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AppEventClient)) {
                    return false;
                }
                AppEventClient appEventClient = (AppEventClient) o;
                if (!o_2.a(this.os, appEventClient.os) || !o_2.a(this.manufacturer, appEventClient.manufacturer) || !o_2.a(this.model, appEventClient.model) || !o_2.a(this.appName, appEventClient.appName) || !o_2.a(this.appVersion, appEventClient.appVersion) || !o_2.a(this.userId, appEventClient.userId) || !o_2.a(this.instanceId, appEventClient.instanceId)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Multiplies the running value by 31 before adding each next field's hash, in declaration
         * order from os to instanceId, with null fields adding 0.
         */
        public final int hashCode() {
            String os = this.os;
            int i = 0;
            int osHash = (os != null ? os.hashCode() : 0) * 31;
            String manufacturer = this.manufacturer;
            int manufacturerHash = (osHash + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
            String model = this.model;
            int modelHash = (manufacturerHash + (model != null ? model.hashCode() : 0)) * 31;
            String appName = this.appName;
            int appNameHash = (modelHash + (appName != null ? appName.hashCode() : 0)) * 31;
            String appVersion = this.appVersion;
            int appVersionHash = (appNameHash + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
            String userId = this.userId;
            int userIdHash = (appVersionHash + (userId != null ? userId.hashCode() : 0)) * 31;
            String instanceId = this.instanceId;
            if (instanceId != null) {
                i = instanceId.hashCode();
            }
            return userIdHash + i;
        }

        /**
         * Uses the prefix Client(, the same text that ClientInfo.toString produces, so log lines
         * from the two classes look alike.
         */
        public final String toString() {
            StringBuilder newBuilder = Support.newBuilder("Client(os=");
            newBuilder.append(this.os);
            newBuilder.append(", manufacturer=");
            newBuilder.append(this.manufacturer);
            newBuilder.append(", model=");
            newBuilder.append(this.model);
            newBuilder.append(", appName=");
            newBuilder.append(this.appName);
            newBuilder.append(", appVersion=");
            newBuilder.append(this.appVersion);
            newBuilder.append(", userId=");
            newBuilder.append(this.userId);
            newBuilder.append(", instanceId=");
            return BitUtil.finish(newBuilder, this.instanceId, ")");
        }
    }

    /**
     * Holds a type, a status and an id. Type and id are final; status can be replaced. It declares
     * no equals, hashCode or toString, so those come from Object and equality is by identity.
     */
    public static class AppEventAction {

        /**
         * The serialized names match the constant names exactly.
         */
        public enum ActionStatus {
            @SerializedName("LOCAL") LOCAL,
            @SerializedName("SENDING") SENDING,
            @SerializedName("SENT") SENT
        }

        /**
         * Here the serialized names differ from the constant names. For example, SIDEKICK_STATE is
         * written as skState and LOGIN_STATE as login, so JSON must use the annotated strings.
         */
        public enum ActionType {
            @SerializedName("Unknown") UNKNOWN,
            @SerializedName("screenOpen") SCREEN_OPEN,
            @SerializedName("skState") SIDEKICK_STATE,
            @SerializedName("login") LOGIN_STATE,
            @SerializedName("internetState") INTERNET_STATE
        }
        @SerializedName("type")
        private final ActionType type;

        @SerializedName("status")
        private ActionStatus status;

        @SerializedName("id")
        private final String id;

        public final String getId() {
            return this.id;
        }

        public final ActionStatus getStatus() {
            return this.status;
        }

        public final ActionType getType() {
            return this.type;
        }

        /**
         * The only mutator in this file: the new status must pass o_2.g before it replaces the old
         * one.
         */
        public final void setStatus(ActionStatus actionStatus) {
            o_2.g(actionStatus, "<set-?>");
            this.status = actionStatus;
        }

        /**
         * Each construction draws a fresh random UUID string for id, so two actions built with the
         * same type and status still carry different ids. The UUID is made before type and status
         * reach o_2.g.
         */
        public AppEventAction(ActionType actionType, ActionStatus actionStatus) {
            String uuid = UUID.randomUUID().toString();
            o_2.b(uuid, "UUID.randomUUID().toString()");
            o_2.g(actionType, "type");
            o_2.g(actionStatus, "status");
            this.type = actionType;
            this.status = actionStatus;
            this.id = uuid;
        }
    }

    /**
     * Wraps one session id that is not passed to o_2.g. Equality and hash depend on that id alone,
     * and a null id hashes to 0.
     */
    public static final class AppEventSession {
        @SerializedName("id")
        private final String id;

        public AppEventSession(String id) {
            this.id = id;
        }

        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AppEventSession)) {
                    return false;
                }
                AppEventSession appEventSession = (AppEventSession) o;
                if (!o_2.a(this.id, appEventSession.id)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            String id = this.id;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        public final String toString() {
            return BitUtil.finish(Support.newBuilder("Session(id="), this.id, ")");
        }
    }
}
