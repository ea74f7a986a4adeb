/*
 * Models a session as one of four states: three stateless singletons, plus LoggingIn, which
 * bundles a message, the credential being tried, the current LoginState and a Disposable.
 * LoggingIn has a mask-driven constructor for defaults and a mask-driven copy, and it compares all
 * four fields for equality.
 */
package app.auth2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public abstract class SessionState {

    public static final class SignedIn extends SessionState {
        public static final SignedIn INSTANCE = new SignedIn();
    }

    public static final class SignedOut extends SessionState {
        public static final SignedOut INSTANCE = new SignedOut();
    }

    public static final class SigningOut extends SessionState {
        public static final SigningOut INSTANCE = new SigningOut();
    }

    public static final class LoggingIn extends SessionState {
        public final String message;
        public final Credential cred;
        public final LoginState state;
        /**
         * Not final, so it can be replaced after construction; equals, hashCode and toString read
         * whatever value it holds at the time.
         */
        public Disposable disposable;

        // Bits of defaultMask select defaults for message, cred, state and disposable
        public LoggingIn(String str, int defaultMask) {
            // A set bit picks the default. A clear bit keeps str for the message but gives null
            // for the other fields. Example: mask 5 gives message "", a null credential, Idle and
            // a null disposable.
            this((defaultMask & 1) != 0 ? "" : str,
                    (defaultMask & 2) != 0 ? new Credential("", "", "") : null,
                    (defaultMask & 4) != 0 ? LoginState.Idle.INSTANCE : null,
                    (defaultMask & 8) != 0 ? new CompositeDisposable() : null);
        }

        public LoggingIn(String str, Credential credential, LoginState loginState, Disposable disposable) {
            this.message = str;
            this.cred = credential;
            this.state = loginState;
            this.disposable = disposable;
        }

        public LoggingIn() {
            // Mask 15 sets all four bits, so the null argument is ignored. The result has message
            // "", a credential with empty fields, the Idle state and a fresh CompositeDisposable.
            this(null, 15);
        }

        public static LoggingIn copy(LoggingIn loggingIn, Credential credential, LoginState loginState,
                Disposable disposable, int i) {
            // There is no message parameter: bit 1 keeps the source message, and otherwise the
            // message becomes null. Bits 2, 4 and 8 keep the source credential, state and
            // disposable over the passed ones. Mask 6 keeps credential and state and takes the
            // given disposable.
            String message = (i & 1) != 0 ? loggingIn.message : null;
            if ((i & 2) != 0) {
                credential = loggingIn.cred;
            }
            if ((i & 4) != 0) {
                loginState = loggingIn.state;
            }
            if ((i & 8) != 0) {
                disposable = loggingIn.disposable;
            }
            return new LoggingIn(message, credential, loginState, disposable);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoggingIn)) {
                return false;
            }
            LoggingIn other = (LoggingIn) o;
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            if (!Objects.equals(cred, other.cred)) {
                return false;
            }
            if (!Objects.equals(state, other.state)) {
                return false;
            }
            return Objects.equals(disposable, other.disposable);
        }

        @Override
        public int hashCode() {
            int result = message.hashCode() * 31;
            result = (cred.hashCode() + result) * 31;
            result = (state.hashCode() + result) * 31;
            return disposable.hashCode() + result;
        }

        @Override
        public String toString() {
            return "LoggingIn(message=" + message + ", cred=" + cred + ", state=" + state
                    + ", disposable=" + disposable + ')';
        }
    }
}
