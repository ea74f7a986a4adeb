/*
 * Four stateless connection states, each with a shared INSTANCE; none overrides equals, so two
 * states match only when they are the same object, and ForgotPasswordState.SendingEmail defaults
 * to Connected.
 */
package app.state5;

public abstract class ConnectionState {

    public static final class Disconnected extends ConnectionState {

        public static final Disconnected INSTANCE = new Disconnected();
    }

    public static final class Connecting extends ConnectionState {

        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Connected extends ConnectionState {

        public static final Connected INSTANCE = new Connected();
    }

    public static final class Failed extends ConnectionState {

        public static final Failed INSTANCE = new Failed();
    }
}
