package app.stream;

/**
 * Two-valued stream state, open or closed. Each value is a single shared instance compared by
 * identity.
 */
public abstract class StreamState {

	public static final class Open extends StreamState {
		public static final Open INSTANCE = new Open();
	}

	public static final class Closed extends StreamState {
		public static final Closed INSTANCE = new Closed();
	}
}
