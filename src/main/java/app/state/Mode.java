/*
 * Two mode values, Normal and Scan, each used through its single static instance.
 */
package app.state;

public abstract class Mode {
	public static final class Normal extends Mode {
		public static final Normal instance = new Normal();
	}
	public static final class Scan extends Mode {
		public static final Scan instance = new Scan();
		public static final Scan INSTANCE = instance;
	}
}
