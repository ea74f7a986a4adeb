/*
 * Models the states of a firmware update flow as nested subclasses. States without data are
 * singletons reached through their instance field. States with data have equals, hashCode and
 * toString that depend only on their fields, so two instances with equal firmware, file or version
 * compare equal.
 */
package app.update;

import java.io.File;

import app.config.Support;
import kotlin.jvm.internal.Intrinsics;
import app.telemetry.SemanticVersion;
import app.telemetry.SidekickUpdateInfo;

public abstract class UpdateState {

    /**
     * There is no equals override, so comparison is by identity; use instance rather than creating
     * new objects.
     */
    public static final class Idle extends UpdateState {

        public static final Idle instance = new Idle();

    }

    public static final class Checking extends UpdateState {

        public static final Checking instance = new Checking();

    }

    public static final class ShowAvailableUpdate extends UpdateState {
        /**
         * hashCode calls firmware.hashCode(), so firmware must be non-null for hashing.
         */
        public final SidekickUpdateInfo.Firmware firmware;

        public ShowAvailableUpdate(SidekickUpdateInfo.Firmware firmware) {
            this.firmware = firmware;
        }

        @Override
        public final String toString() {
            // Produces the form ShowAvailableUpdate(firmware=...), using firmware's own toString.
            return Support.newBuilder("ShowAvailableUpdate(firmware=").append(this.firmware).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.firmware.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so only ShowAvailableUpdate objects pass this check.
            if (!(obj instanceof ShowAvailableUpdate)) {
                return false;
            }
            ShowAvailableUpdate other = (ShowAvailableUpdate) obj;
            // Intrinsics.areEqual is a null-safe equals, so two null firmwares count as equal.
            if (!Intrinsics.areEqual(this.firmware, other.firmware)) {
                return false;
            }
            return true;
        }
    }

    public static final class Downloading extends UpdateState {

        public static final Downloading instance = new Downloading();

    }

    public static final class Installing extends UpdateState {

        public static final Installing instance = new Installing();

    }

    public static final class Restarting extends UpdateState {

        public static final Restarting instance = new Restarting();

    }

    public static final class FailUpdate extends UpdateState {
        public final SidekickUpdateInfo.Firmware firmware;
        /**
         * May be null; hashCode counts a null file as 0, and equals treats two nulls as equal.
         */
        public final File cachedFile;

        public FailUpdate(SidekickUpdateInfo.Firmware firmware, File cachedFile) {
            super();
            // Only firmware is checked for null here; cachedFile is accepted as given.
            Intrinsics.checkNotNullParameter(firmware, "firmware");
            this.firmware = firmware;
            this.cachedFile = cachedFile;
        }

        @Override
        public final String toString() {
            return Support.newBuilder("FailUpdate(firmware=").append(this.firmware).append(", cachedFile=").append(this.cachedFile).append(')').toString();
        }

        @Override
        public final int hashCode() {
            int hashCode = this.firmware.hashCode();
            File file = this.cachedFile;
            // Combines as firmwareHash * 31 + fileHash; for example, a firmware hash of 2 with no
            // file gives 62.
            return (file == null ? 0 : file.hashCode()) + hashCode * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailUpdate)) {
                return false;
            }
            FailUpdate other = (FailUpdate) obj;
            if (!Intrinsics.areEqual(this.firmware, other.firmware)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cachedFile, other.cachedFile)) {
                return false;
            }
            return true;
        }

    }

    /**
     * A singleton with no data, unlike FailUpdate, which keeps the firmware and an optional cached
     * file.
     */
    public static final class Failed extends UpdateState {

        public static final Failed instance = new Failed();

    }

    public static final class FinishUpdate extends UpdateState {
        /**
         * hashCode calls version.hashCode() without a check, so version must be non-null for
         * hashing.
         */
        public final SemanticVersion version;

        public FinishUpdate(SemanticVersion version) {
            this.version = version;
        }

        @Override
        public final String toString() {
            return Support.newBuilder("FinishUpdate(version=").append(this.version).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.version.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishUpdate)) {
                return false;
            }
            FinishUpdate other = (FinishUpdate) obj;
            if (!Intrinsics.areEqual(this.version, other.version)) {
                return false;
            }
            return true;
        }
    }
}
