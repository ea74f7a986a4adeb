/*
 * Models a signal strength offset as absent, a singleton, or present with an enabled flag.
 */
package app.state4;

public abstract class SignalOffsetState {

    public static final class SignalOffsetEnabled extends SignalOffsetState {
        public final int offset;

        public final boolean isEnabled;

        public SignalOffsetEnabled(boolean z) {
            this.isEnabled = z;
            // offset is always -9 here and takes no part in equals, hashCode or toString; only
            // isEnabled tells two instances apart.
            this.offset = -9;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignalOffsetEnabled)) {
                return false;
            }
            return this.isEnabled == ((SignalOffsetEnabled) other).isEnabled;
        }

        @Override
        public final int hashCode() {
            // Gives 1 for enabled and 0 for disabled; both branches lead to that same mapping.
            boolean z = this.isEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("SignalStrengthOffset(isEnabled=");
            sb2.append(this.isEnabled);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton with identity equality.
     */
    public static final class SignalOffsetNone extends SignalOffsetState {
        public static final SignalOffsetNone INSTANCE = new SignalOffsetNone();
    }
}
