/*
 * Holds a client's device and app details as seven public final fields, with appName always fixed
 * to "Analyzer". It has the same fields, constructor parameters and toString text as
 * AppEvent.AppEventClient but no SerializedName annotations. ProjectEvent stores it as its client.
 */
package app.telemetry;

import app.config.Support;
import util.BitUtil;
import we.o_2;

public final class ClientInfo {
    public final String os;
    public final String manufacturer;
    public final String model;
    public final String appName;
    public final String appVersion;
    public final String userId;
    public final String instanceId;

    /**
     * Only os, manufacturer, model and appVersion go through o_2.g; userId and instanceId are
     * stored without that call. The fields are final, so changing a value needs a new instance.
     */
    public ClientInfo(String os, String manufacturer, String model, String appVersion, String userId, String instanceId) {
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

    /**
     * Compares all seven fields with o_2.a. This includes appName, which this constructor sets to
     * the same constant in every instance.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ClientInfo)) {
                return false;
            }
            ClientInfo clientInfo = (ClientInfo) o;
            if (!o_2.a(this.os, clientInfo.os) || !o_2.a(this.manufacturer, clientInfo.manufacturer) || !o_2.a(this.model, clientInfo.model) || !o_2.a(this.appName, clientInfo.appName) || !o_2.a(this.appVersion, clientInfo.appVersion) || !o_2.a(this.userId, clientInfo.userId) || !o_2.a(this.instanceId, clientInfo.instanceId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, from os
     * through instanceId. Null fields add 0, so only non-null userId or instanceId values vary the
     * tail.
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
     * Prints the prefix Client(, the same as AppEventClient, so the text alone does not show which
     * of the two classes produced it.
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
