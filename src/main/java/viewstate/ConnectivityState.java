package viewstate;

/**
 * State of the connectivity screen's store. Every kind holds no data and has one shared INSTANCE.
 */
public abstract class ConnectivityState {
    public static final class Closed extends ConnectivityState {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Stopped extends ConnectivityState {
        public static final Stopped INSTANCE = new Stopped();
    }

    public static final class Inactive extends ConnectivityState {
        public static final Inactive INSTANCE = new Inactive();
    }
}
