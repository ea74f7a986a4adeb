package wifi.elements;

public final class Subtype6Element extends InformationElement {
	public Subtype6Element(byte[] bytes) {
		// Requires byte 4 equal to 6. It takes at most 32 bytes from offset 6, so a 50-byte body
		// gives 32.
		if (bytes.length > 6 && bytes[4] == 6) {
			int min = Math.min(32, bytes.length - 6);
			// The decoded text is not kept.
			new String(bytes, 6, min);
		}
	}
}
