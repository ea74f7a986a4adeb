/*
 * Describes the stages of a firmware update as a closed set of cases. Singletons cover idle, none,
 * checking, downloading, verifying and installing. Value cases cover an available firmware, a
 * failure with an optional cached file, and a success with a SemanticVersion. Value cases compare
 * their fields through NullSafety.areEqual; singletons compare by identity.
 */
package app.state4;

import app.telemetry.SemanticVersion;
import app.telemetry.SidekickUpdateInfo;

import java.io.File;

import runtime.NullSafety;

public abstract class FirmwareState {
    /**
     * Parsed once during class initialisation and shared by every user of the class.
     */
    public static final SemanticVersion baseVersion = SemanticVersion.SemanticVersionParser.parse("2.4.41");

    static {
        SemanticVersion.SemanticVersionParser.parse("2.5.48");
    }

    /**
     * Carries the non-null firmware on offer. Its toString label is AvailableUpdate, not the class
     * name, which matters when searching logs.
     */
    public static final class FirmwareAvailable extends FirmwareState {
        public final SidekickUpdateInfo.Firmware firmware;

        public FirmwareAvailable(SidekickUpdateInfo.Firmware firmware) {
            NullSafety.checkNotNullParameter(firmware, "firmware");
            this.firmware = firmware;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FirmwareAvailable)) {
                return false;
            }
            FirmwareAvailable firmwareAvailable = (FirmwareAvailable) other;
            if (NullSafety.areEqual(this.firmware, firmwareAvailable.firmware)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.firmware.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("AvailableUpdate(firmware=");
            sb2.append(this.firmware);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * This and the other field-less cases each have a single INSTANCE and keep identity equality,
     * so test them with INSTANCE or instanceof.
     */
    public static final class FirmwareChecking extends FirmwareState {
        public static final FirmwareChecking INSTANCE = new FirmwareChecking();
    }

    public static final class FirmwareDownloading extends FirmwareState {
        public static final FirmwareDownloading INSTANCE = new FirmwareDownloading();
    }

    /**
     * cachedFile may be null because only firmware is null-checked; equals handles a null file
     * through NullSafety.areEqual.
     */
    public static final class FirmwareFailed extends FirmwareState {
        public final SidekickUpdateInfo.Firmware firmware;
        public final File cachedFile;

        public FirmwareFailed(SidekickUpdateInfo.Firmware firmware, File file) {
            NullSafety.checkNotNullParameter(firmware, "firmware");
            this.firmware = firmware;
            this.cachedFile = file;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FirmwareFailed)) {
                return false;
            }
            FirmwareFailed firmwareFailed = (FirmwareFailed) other;
            if (!NullSafety.areEqual(this.firmware, firmwareFailed.firmware)) {
                return false;
            }
            if (NullSafety.areEqual(this.cachedFile, firmwareFailed.cachedFile)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: a firmware hash of 5 with no cached file gives 5 * 31 + 0 = 155; with a
            // file whose hash is 2 it gives 157.
            int iHashCode = this.firmware.hashCode() * 31;
            File file = this.cachedFile;
            return iHashCode + (file == null ? 0 : file.hashCode());
        }

        @Override
        public final String toString() {
            // Labelled UpdateFailed rather than by the class name.
            StringBuilder sb2 = new StringBuilder("UpdateFailed(firmware=");
            sb2.append(this.firmware);
            sb2.append(", cachedFile=");
            sb2.append(this.cachedFile);
            sb2.append(')');
            return sb2.toString();
        }
    }

    public static final class FirmwareIdle extends FirmwareState {
        public static final FirmwareIdle INSTANCE = new FirmwareIdle();
    }

    public static final class FirmwareInstalling extends FirmwareState {
        public static final FirmwareInstalling INSTANCE = new FirmwareInstalling();
    }

    public static final class FirmwareNone extends FirmwareState {
        public static final FirmwareNone INSTANCE = new FirmwareNone();
    }

    /**
     * Holds a non-null SemanticVersion; equality and hash follow that version, and toString uses
     * the label UpdateSuccessful.
     */
    public static final class FirmwareSuccess extends FirmwareState {
        public final SemanticVersion version;

        public FirmwareSuccess(SemanticVersion semanticVersion) {
            NullSafety.checkNotNullParameter(semanticVersion, "version");
            this.version = semanticVersion;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FirmwareSuccess)) {
                return false;
            }
            FirmwareSuccess firmwareSuccess = (FirmwareSuccess) other;
            if (NullSafety.areEqual(this.version, firmwareSuccess.version)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.version.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("UpdateSuccessful(version=");
            sb2.append(this.version);
            sb2.append(')');
            return sb2.toString();
        }
    }

    public static final class FirmwareVerifying extends FirmwareState {
        public static final FirmwareVerifying INSTANCE = new FirmwareVerifying();
    }
}
