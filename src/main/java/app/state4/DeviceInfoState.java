/*
 * Models device information as an idle singleton or an emitting case holding a non-null Stats,
 * whose equality and hash decide those of the wrapper.
 */
package app.state4;

import app.stats.Stats;

import runtime.NullSafety;

public abstract class DeviceInfoState {

    /**
     * The toString label is Emitting(deviceInfo=...), the same form DeviceState uses, so log lines
     * alone do not tell the two apart.
     */
    public static final class DeviceInfoEmitting extends DeviceInfoState {
        public final Stats deviceInfo;

        public DeviceInfoEmitting(Stats stats) {
            NullSafety.checkNotNullParameter(stats, "deviceInfo");
            this.deviceInfo = stats;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeviceInfoEmitting)) {
                return false;
            }
            DeviceInfoEmitting deviceInfoEmitting = (DeviceInfoEmitting) other;
            if (NullSafety.areEqual(this.deviceInfo, deviceInfoEmitting.deviceInfo)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.deviceInfo.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(deviceInfo=");
            sb2.append(this.deviceInfo);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Has no fields and keeps identity equality, so only INSTANCE equals itself.
     */
    public static final class DeviceInfoIdle extends DeviceInfoState {
        public static final DeviceInfoIdle INSTANCE = new DeviceInfoIdle();
    }
}
