/*
 * Describes one usage session: an id and a start time fixed at construction, plus an attached
 * sidekick version and a duration in seconds that setters can change. Duration starts at 0.0. All
 * four fields take part in equals and hashCode, so either setter changes the hash of a session
 * already held in a hash-based collection.
 */
package app.telemetry;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import we.o_2;

public final class SessionInfo {
    @SerializedName("id")
    private final String id;

    @SerializedName("startTime")
    private final String startTime;

    @SerializedName("attachedSidekickVersion")
    private String attachedSidekickVersion;

    @SerializedName("durationSec")
    private double durationSec;

    /**
     * Only attachedSidekickVersion goes through o_2.g; id and startTime are stored without that
     * call.
     */
    public SessionInfo(String id, String startTime, String attachedSidekickVersion) {
        o_2.g(attachedSidekickVersion, "attachedSidekickVersion");
        this.id = id;
        this.startTime = startTime;
        this.attachedSidekickVersion = attachedSidekickVersion;
        this.durationSec = 0.0;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * Unlike the constructor, this setter does not call o_2.g, so any value is stored, including
     * null.
     */
    public final void setAttachedSidekickVersion(String attachedSidekickVersion) {
        this.attachedSidekickVersion = attachedSidekickVersion;
    }

    /**
     * Accepts any double with no check, including negative values and NaN.
     */
    public final void setDurationSec(double d) {
        this.durationSec = d;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SessionInfo)) {
                return false;
            }
            SessionInfo sessionInfo = (SessionInfo) o;
            if (!o_2.a(this.id, sessionInfo.id) || !o_2.a(this.startTime, sessionInfo.startTime) || !o_2.a(this.attachedSidekickVersion, sessionInfo.attachedSidekickVersion) || Double.compare(this.durationSec, sessionInfo.durationSec) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String id = this.id;
        int versionHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String startTime = this.startTime;
        int hashCode2 = (hashCode + (startTime != null ? startTime.hashCode() : 0)) * 31;
        String attachedSidekickVersion = this.attachedSidekickVersion;
        if (attachedSidekickVersion != null) {
            versionHash = attachedSidekickVersion.hashCode();
        }
        hashCode2 = (hashCode2 + versionHash) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.durationSec);
        // A durationSec of 0.0 adds 0 here. A value of -0.0 has bit pattern 0x8000000000000000 and
        // adds Integer.MIN_VALUE. Double.compare in equals also keeps the two apart.
        return hashCode2 + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
    }

    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("Session(id=");
        newBuilder.append(this.id);
        newBuilder.append(", startTime=");
        newBuilder.append(this.startTime);
        newBuilder.append(", attachedSidekickVersion=");
        newBuilder.append(this.attachedSidekickVersion);
        newBuilder.append(", durationSec=");
        newBuilder.append(this.durationSec);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
