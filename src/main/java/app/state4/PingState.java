/*
 * Models ping progress with two field-less singletons, idle and ready, and a Pinging case. Pinging
 * carries a non-null PingResult that decides its equality, hash and text.
 */
package app.state4;

import ping.PingResult;

import runtime.NullSafety;

public abstract class PingState {

    /**
     * PingIdle and PingReady keep identity equality, so each is matched only by its own INSTANCE.
     */
    public static final class PingIdle extends PingState {
        public static final PingIdle INSTANCE = new PingIdle();
    }

    public static final class PingReady extends PingState {
        public static final PingReady INSTANCE = new PingReady();
    }

    /**
     * Two Pinging states are equal when NullSafety.areEqual accepts their results, and the hash is
     * the result's hash.
     */
    public static final class Pinging extends PingState {
        public final PingResult pingResult;

        public Pinging(PingResult pingResult) {
            NullSafety.checkNotNullParameter(pingResult, "pingResult");
            this.pingResult = pingResult;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pinging)) {
                return false;
            }
            Pinging pinging = (Pinging) other;
            if (NullSafety.areEqual(this.pingResult, pinging.pingResult)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.pingResult.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Pinging(pingResult=");
            sb2.append(this.pingResult);
            sb2.append(')');
            return sb2.toString();
        }
    }
}
