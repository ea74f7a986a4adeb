/*
 * Represents license outcomes as nested subclasses of one abstract base. Six cases carry no data
 * and are each exposed as a shared INSTANCE. LicenseWillExpireSoon carries an int time, and
 * LoginRequired carries a LicenseStateLoginRequiredReason. The data-free cases do not override
 * equals, so they compare by identity and callers must use INSTANCE; the two data cases compare by
 * value.
 */
package app.telemetry;

import app.config.Support;
import we.o_2;

public abstract class LicenseState {

    public static final class LicenseExpired extends LicenseState {

        public static final LicenseExpired INSTANCE = new LicenseExpired();
    }

    public static final class LicenseInvalid extends LicenseState {

        public static final LicenseInvalid INSTANCE = new LicenseInvalid();
    }

    public static final class LicenseNotFound extends LicenseState {

        public static final LicenseNotFound INSTANCE = new LicenseNotFound();
    }

    public static final class LicenseSuspended extends LicenseState {

        public static final LicenseSuspended INSTANCE = new LicenseSuspended();
    }

    public static final class LicenseUnknown extends LicenseState {

        public static final LicenseUnknown INSTANCE = new LicenseUnknown();
    }

    public static final class LicenseValid extends LicenseState {

        public static final LicenseValid INSTANCE = new LicenseValid();
    }

    public static final class LicenseWillExpireSoon extends LicenseState {

        /**
         * Stored as given with no range check, so zero or negative values are kept.
         */
        public final int time;

        public LicenseWillExpireSoon(int time) {
            this.time = time;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof LicenseWillExpireSoon ? this.time == ((LicenseWillExpireSoon) obj).time : false;
            }
            return true;
        }

        /**
         * Uses time itself as the hash, so time 30 hashes to 30. This stays consistent with
         * equals, which compares only time.
         */
        public final int hashCode() {
            return this.time;
        }

        public final String toString() {
            return Support.finish(Support.newBuilder("LicenseWillExpireSoon(time="), time, ")");
        }
    }

    public static final class LoginRequired extends LicenseState {

        public final LicenseStateLoginRequiredReason reason;

        /**
         * The reason passes through o_2.g before it is stored.
         */
        public LoginRequired(LicenseStateLoginRequiredReason licenseStateLoginRequiredReason) {
            o_2.g(licenseStateLoginRequiredReason, "licenseStateLoginRequiredReason");
            this.reason = licenseStateLoginRequiredReason;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LoginRequired)) {
                    return false;
                }
                if (!o_2.a(this.reason, ((LoginRequired) obj).reason)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            LicenseStateLoginRequiredReason reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        /**
         * Labels the value licenseStateLoginRequiredReason rather than reason. The reason prints
         * in Object's default form, because the reason classes do not override toString.
         */
        public final String toString() {
            return Support.newBuilder("LoginRequired(licenseStateLoginRequiredReason=").append(reason).append(")").toString();
        }
    }
}
