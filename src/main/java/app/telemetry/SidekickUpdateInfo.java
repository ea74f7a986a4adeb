/*
 * Describes available sidekick firmware: the newest release and the newest supported release. Each
 * is a Firmware record with a SemanticVersion, release date, protocol version string,
 * critical-update flag and download path. All fields of both classes are final, and equals and
 * hashCode cover every field. Callers reach details through getLatestVersion and Firmware's
 * getters. No getter exists for latestSupportedVersion, releaseDate or criticalUpdate.
 */
package app.telemetry;

import java.util.Date;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import util.BitUtil;
import we.o_2;

public final class SidekickUpdateInfo {
    @SerializedName("latestVersion")
    private final Firmware latestVersion;

    @SerializedName("latestSupportedVersion")
    private final Firmware latestSupportedVersion;

    /**
     * Only latestVersion is passed to o_2.g; latestSupportedVersion is stored without that call.
     */
    public SidekickUpdateInfo(Firmware latestVersion, Firmware latestSupportedVersion) {
        o_2.g(latestVersion, "latestVersion");
        this.latestVersion = latestVersion;
        this.latestSupportedVersion = latestSupportedVersion;
    }

    public final Firmware getLatestVersion() {
        return this.latestVersion;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SidekickUpdateInfo)) {
                return false;
            }
            SidekickUpdateInfo sidekickUpdateInfo = (SidekickUpdateInfo) o;
            if (!o_2.a(this.latestVersion, sidekickUpdateInfo.latestVersion) || !o_2.a(this.latestSupportedVersion, sidekickUpdateInfo.latestSupportedVersion)) {
                return false;
            }
        }
        return true;
    }

    /**
     * latestVersion's hash is multiplied by 31 before latestSupportedVersion's hash is added, and
     * a null part counts as 0, so with both null the result is 0.
     */
    public final int hashCode() {
        Firmware firmware = this.latestVersion;
        int i = 0;
        int hashCode = (firmware != null ? firmware.hashCode() : 0) * 31;
        Firmware latestSupported = this.latestSupportedVersion;
        if (latestSupported != null) {
            i = latestSupported.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("SidekickUpdateInfo(latestVersion=");
        newBuilder.append(this.latestVersion);
        newBuilder.append(", latestSupportedVersion=");
        newBuilder.append(this.latestSupportedVersion);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    public static final class Firmware {
        @SerializedName("version")
        private final SemanticVersion version;

        @SerializedName("releaseDate")
        private final Date releaseDate;

        @SerializedName("protocolVersion")
        private final String protocolVersion;

        @SerializedName("criticalUpdate")
        private final boolean criticalUpdate;

        @SerializedName("downloadPath")
        private final String downloadPath;

        /**
         * None of the five arguments goes through o_2.g, so each is stored exactly as passed.
         */
        public Firmware(SemanticVersion semanticVersion, Date date, String protocolVersion, boolean criticalUpdate, String downloadPath) {
            this.version = semanticVersion;
            this.releaseDate = date;
            this.protocolVersion = protocolVersion;
            this.criticalUpdate = criticalUpdate;
            this.downloadPath = downloadPath;
        }

        public final String getDownloadPath() {
            return this.downloadPath;
        }

        public final String getProtocolVersion() {
            return this.protocolVersion;
        }

        public final SemanticVersion getVersion() {
            return this.version;
        }

        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Firmware)) {
                    return false;
                }
                Firmware firmware = (Firmware) o;
                // criticalUpdate is a primitive and is compared with !=; the other four fields use
                // o_2.a.
                if (!o_2.a(this.version, firmware.version) || !o_2.a(this.releaseDate, firmware.releaseDate) || !o_2.a(this.protocolVersion, firmware.protocolVersion) || this.criticalUpdate != firmware.criticalUpdate || !o_2.a(this.downloadPath, firmware.downloadPath)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The flag adds 1 when true and 0 when false, unlike Boolean.hashCode. With every other
         * field null and the flag true, the chain gives (0+1)*31+0 = 31.
         */
        public final int hashCode() {
            SemanticVersion semanticVersion = this.version;
            int i = 0;
            int hashCode = (semanticVersion != null ? semanticVersion.hashCode() : 0) * 31;
            Date date = this.releaseDate;
            hashCode = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
            String value = this.protocolVersion;
            hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
            int critical = this.criticalUpdate ? 1 : 0;
            hashCode = (hashCode + critical) * 31;
            value = this.downloadPath;
            if (value != null) {
                i = value.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            StringBuilder newBuilder = Support.newBuilder("Firmware(version=");
            newBuilder.append(this.version);
            newBuilder.append(", releaseDate=");
            newBuilder.append(this.releaseDate);
            newBuilder.append(", protocolVersion=");
            newBuilder.append(this.protocolVersion);
            newBuilder.append(", criticalUpdate=");
            newBuilder.append(this.criticalUpdate);
            newBuilder.append(", downloadPath=");
            return BitUtil.finish(newBuilder, this.downloadPath, ")");
        }
    }
}
