/*
 * Closed set of login outcomes. Idle, Success and Failed are shared singletons compared by
 * identity, while Rejected carries a message and compares by it.
 */
package app.auth2;

import java.util.Objects;

public abstract class LoginState {

    public static final class Idle extends LoginState {
        public static final Idle INSTANCE = new Idle();
    }
    public static final class Success extends LoginState {
        public static final Success INSTANCE = new Success();
    }
    /**
     * Two Rejected values are equal when their messages are equal, including when both are null.
     */
    public static final class Rejected extends LoginState {
        public final String message;
        public Rejected(String str) {
            this.message = str;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Rejected)) {
                return false;
            }
            return Objects.equals(message, ((Rejected) o).message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Rejected(message=" + message + ')';
        }
    }

    public static final class Failed extends LoginState {
        public static final Failed INSTANCE = new Failed();
    }
}
