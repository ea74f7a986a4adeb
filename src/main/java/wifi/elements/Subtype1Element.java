package wifi.elements;

public final class Subtype1Element extends InformationElement {
	public Subtype1Element(byte[] bytes) {
		// Acts only when byte 3 equals 1 and text follows from offset 4.
		if (bytes[3] == 1 && bytes.length > 4) {
			int i = bytes.length - 4;
			// The decoded text is not kept.
			new String(bytes, 4, i);
		}
	}
}
