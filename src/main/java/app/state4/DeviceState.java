/*
 * Has the same shape as DeviceInfoState: a DeviceIdle singleton, or DeviceEmitting wrapping a
 * non-null Stats and equal when NullSafety.areEqual accepts the wrapped Stats.
 */
package app.state4;

import app.stats.Stats;

import runtime.NullSafety;

public abstract class DeviceState {

    /**
     * hashCode forwards to deviceInfo, which the constructor guarantees is non-null, so it cannot
     * fail on a missing value.
     */
    public static final class DeviceEmitting extends DeviceState {
        public final Stats deviceInfo;

        public DeviceEmitting(Stats stats) {
            NullSafety.checkNotNullParameter(stats, "deviceInfo");
            this.deviceInfo = stats;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeviceEmitting)) {
                return false;
            }
            DeviceEmitting deviceEmitting = (DeviceEmitting) other;
            if (NullSafety.areEqual(this.deviceInfo, deviceEmitting.deviceInfo)) {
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
     * Field-less singleton compared by identity; refer to INSTANCE.
     */
    public static final class DeviceIdle extends DeviceState {
        public static final DeviceIdle INSTANCE = new DeviceIdle();
    }
}
