/*
 * Models the sidekick link as idle, disconnected, or connected with a SkipMode type; only the
 * connected case carries data.
 */
package app.state4;

import app.stats.SkipMode;

import runtime.NullSafety;

public abstract class SidekickState {

    public static final class SidekickConnected extends SidekickState {
        public final SkipMode sidekickType;

        public SidekickConnected(SkipMode skipMode) {
            NullSafety.checkNotNullParameter(skipMode, "sidekickType");
            this.sidekickType = skipMode;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SidekickConnected)) {
                return false;
            }
            // sidekickType is compared with ==, by reference, not through equals.
            if (this.sidekickType == ((SidekickConnected) other).sidekickType) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.sidekickType.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Connected(sidekickType=");
            sb2.append(this.sidekickType);
            sb2.append(')');
            return sb2.toString();
        }

        /**
         * With no argument the type defaults to SkipMode.SK1.
         */
        public SidekickConnected() {
            this(SkipMode.SK1);
        }
    }

    /**
     * This and SidekickIdle are field-less singletons compared by identity; use their INSTANCE
     * fields.
     */
    public static final class SidekickDisconnected extends SidekickState {
        public static final SidekickDisconnected INSTANCE = new SidekickDisconnected();
    }

    public static final class SidekickIdle extends SidekickState {
        public static final SidekickIdle INSTANCE = new SidekickIdle();
    }
}
