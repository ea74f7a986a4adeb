package wifi.elements;

public final class Subtype3Element extends InformationElement {
	public Subtype3Element(byte[] bytes) {
		// Acts only when byte 3 equals 3 and text follows from offset 4.
		if (bytes[3] == 3 && bytes.length > 4) {
			int i = bytes.length - 4;
			// The decoded text is not kept.
			new String(bytes, 4, i);
		}
	}
}
