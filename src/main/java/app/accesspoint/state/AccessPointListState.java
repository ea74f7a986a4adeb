package app.accesspoint.state;

/**
 * State of the access point list sheet: Loading before any intent, then Collapsed or Expanded.
 * None holds data; compare them by their shared instance.
 */
public abstract class AccessPointListState {
    public static final class Loading extends AccessPointListState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Collapsed extends AccessPointListState {
        public static final Collapsed INSTANCE = new Collapsed();
    }

    public static final class Expanded extends AccessPointListState {
        public static final Expanded INSTANCE = new Expanded();
    }
}
