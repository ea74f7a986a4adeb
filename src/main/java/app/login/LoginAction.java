/*
 * Login-screen actions: singletons for closing and for forgot-password, plus value classes that
 * carry the edited email or password text. Value classes compare and hash by their single string,
 * so two EmailChange("x") instances are equal and share a hash code.
 */
package app.login;

import app.config.Support;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginAction {

    /**
     * Single shared instance with no equals override, so comparisons rely on identity with this
     * one object.
     */
    public static final class CloseAction extends LoginAction {
        public static final CloseAction INSTANCE = new CloseAction();
    }

    public static final class EmailChange extends LoginAction {
        public final String email;

        /**
         * Null is rejected, which lets hashCode call email.hashCode() without a null guard.
         */
        public EmailChange(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((EmailChange) other).email);
        }

        @Override
        public int hashCode() {
            return this.email.hashCode();
        }

        @Override
        public String toString() {
            // The text is built through the Support helpers from the "EmailChange(email=" prefix,
            // the email and a closing parenthesis.
            return Support.closeWith(Support.newBuilder("EmailChange(email="), this.email, ')');
        }
    }

    public static final class ForgotPasswordAction extends LoginAction {
        public static final ForgotPasswordAction INSTANCE = new ForgotPasswordAction();
    }

    public static final class PasswordChange extends LoginAction {
        public final String password;

        /**
         * Same null rule as EmailChange; equality and hashing follow the password string alone.
         */
        public PasswordChange(String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            this.password = password;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PasswordChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.password, ((PasswordChange) other).password);
        }

        @Override
        public int hashCode() {
            return this.password.hashCode();
        }

        @Override
        public String toString() {
            return Support.closeWith(Support.newBuilder("PasswordChange(password="), this.password, ')');
        }
    }
}
