/*
 * Models battery status as either an idle singleton or an emitting case carrying a
 * StatusBatteryObject, with value equality on that object.
 */
package app.state4;

import app.status.StatusBatteryObject;

import runtime.NullSafety;

public abstract class BatteryState {

    /**
     * Equality, hash and toString all go through batteryStatus, which the constructor requires to
     * be non-null. Two instances with equal statuses are therefore interchangeable as map keys.
     */
    public static final class BatteryEmitting extends BatteryState {
        public final StatusBatteryObject batteryStatus;

        public BatteryEmitting(StatusBatteryObject statusBatteryObject) {
            NullSafety.checkNotNullParameter(statusBatteryObject, "batteryStatus");
            this.batteryStatus = statusBatteryObject;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryEmitting)) {
                return false;
            }
            BatteryEmitting batteryEmitting = (BatteryEmitting) other;
            if (NullSafety.areEqual(this.batteryStatus, batteryEmitting.batteryStatus)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.batteryStatus.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(batteryStatus=");
            sb2.append(this.batteryStatus);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Has no fields and keeps Object's identity equality, so only INSTANCE matches itself; compare
     * against INSTANCE rather than creating new ones.
     */
    public static final class BatteryIdle extends BatteryState {
        public static final BatteryIdle INSTANCE = new BatteryIdle();
    }
}
