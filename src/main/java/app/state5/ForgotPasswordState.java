/*
 * State values with two stateless steps, Idle and Done, each shared through INSTANCE, and a
 * SendingEmail step that records an email address, a ConnectionState and a Disposable.
 * SendingEmail acts as a value type: equals and hashCode cover all three fields, and copy builds a
 * new instance that keeps chosen fields from an existing one.
 */
package app.state5;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.config.Support;

import we.Intrinsics;

public abstract class ForgotPasswordState {

    public static final class Idle extends ForgotPasswordState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Done extends ForgotPasswordState {

        public static final Done INSTANCE = new Done();
    }

    public static final class SendingEmail extends ForgotPasswordState {

        public final String email;
        public final ConnectionState state;
        /**
         * Not final, so it can be replaced after construction; equals and hashCode read it, so
         * replacing it changes both.
         */
        public Disposable disposable;

        public SendingEmail(String email, ConnectionState state, Disposable disposable) {
            super();
            Intrinsics.f(email, "email");
            Intrinsics.f(state, "state");
            Intrinsics.f(disposable, "disposable");
            this.email = email;
            this.state = state;
            this.disposable = disposable;
        }

        public SendingEmail() {
            this(0);
        }

        /**
         * The int is ignored; every instance made this way has an empty email, Connected state and
         * a fresh CompositeDisposable.
         */
        public SendingEmail(int i) {
            this("", ConnectionState.Connected.INSTANCE, new CompositeDisposable());
        }

        /**
         * Each set bit in i keeps a field from sendingEmail instead of the passed value: 1 email,
         * 2 state, 4 disposable; for example i = 5 keeps the email and disposable and takes the
         * given connectionState.
         */
        public static SendingEmail copy(SendingEmail sendingEmail, String str, ConnectionState connectionState, Disposable disposable, int i) {
            if ((i & 1) != 0) {
                str = sendingEmail.email;
            }
            if ((i & 2) != 0) {
                connectionState = sendingEmail.state;
            }
            if ((i & 4) != 0) {
                disposable = sendingEmail.disposable;
            }
            Intrinsics.f(str, "email");
            Intrinsics.f(connectionState, "state");
            Intrinsics.f(disposable, "disposable");
            return new SendingEmail(str, connectionState, disposable);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendingEmail)) {
                return false;
            }
            SendingEmail sendingEmail = (SendingEmail) obj;
            if (!Intrinsics.a(this.email, sendingEmail.email)) {
                return false;
            }
            if (!Intrinsics.a(this.state, sendingEmail.state)) {
                return false;
            }
            // Disposables are compared too, so two SendingEmail values with the same email and
            // state but different disposables are unequal.
            return Intrinsics.a(this.disposable, sendingEmail.disposable);
        }

        @Override
        public final int hashCode() {
            // Computes (email.hashCode() * 31 + state.hashCode()) * 31 + disposable.hashCode(),
            // letting int overflow wrap.
            return this.disposable.hashCode() + ((this.state.hashCode() + (this.email.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            return Support.newBuilder("SendingEmail(email=").append(this.email).append(", state=").append(this.state).append(", disposable=").append(this.disposable).append(')').toString();
        }
    }
}
