/*
 * Lists the reasons a LicenseState.LoginRequired can carry, as six data-free subclasses of one
 * abstract base, each reached through its INSTANCE field. None overrides equals, hashCode or
 * toString, so comparisons are by identity and rely on callers using the shared instances.
 */
package app.telemetry;

public abstract class LicenseStateLoginRequiredReason {

    public static final class LoginReasonExpired extends LicenseStateLoginRequiredReason {

        public static final LoginReasonExpired INSTANCE = new LoginReasonExpired();
    }

    public static final class LoginReasonInvalidLicense extends LicenseStateLoginRequiredReason {

        public static final LoginReasonInvalidLicense INSTANCE = new LoginReasonInvalidLicense();
    }

    public static final class LoginReasonNotActivated extends LicenseStateLoginRequiredReason {

        public static final LoginReasonNotActivated INSTANCE = new LoginReasonNotActivated();
    }

    /**
     * LoginReasonOther and LoginReasonUnknown are separate cases, so code that tests for one does
     * not match the other.
     */
    public static final class LoginReasonOther extends LicenseStateLoginRequiredReason {

        public static final LoginReasonOther INSTANCE = new LoginReasonOther();
    }

    public static final class LoginReasonSuspended extends LicenseStateLoginRequiredReason {

        public static final LoginReasonSuspended INSTANCE = new LoginReasonSuspended();
    }

    public static final class LoginReasonUnknown extends LicenseStateLoginRequiredReason {

        public static final LoginReasonUnknown INSTANCE = new LoginReasonUnknown();
    }
}
