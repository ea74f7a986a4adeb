/*
 * Checked protocol error with a numeric code, which is 128 whenever a constructor takes no code.
 */
package app.protocol;

public final class ProtocolException extends Exception {
	public ProtocolException(String str) {
		super(str);
		this.code = 128;
	}

	public ProtocolException(int i, String str) {
		super(str);
		this.code = i;
	}

	public ProtocolException(String str, Exception exc) {
		super(str, exc);
		this.code = 128;
	}

	public final int code;
}
