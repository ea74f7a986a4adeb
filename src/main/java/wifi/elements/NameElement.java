/*
 * Extracts a UTF-8 name from a vendor element that matches the extremeNetworks entry and has byte
 * 3 equal to 33. The name is kept only when the length byte agrees exactly with the body size, and
 * any mismatch yields an empty name. Equality and hash follow the name.
 */
package wifi.elements;

import java.nio.charset.Charset;

import oui.OuiVendor;

public final class NameElement extends InformationElement {
	public static final ElementFactory FACTORY = new ElementFactory() {
		@Override
		public boolean matches(int id, byte[] bytes) {
			return IeParser.matchesVendorOui(id, bytes, OuiVendor.extremeNetworks) && bytes[3] == 33;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			String name = "";
			if (bytes.length > 8) {
				// Example: a 12-byte body with bytes[6] = 5 gives length 4, which equals 12 - 8,
				// so bytes 7 to 10 become the name. bytes[6] is signed, so values above 127 give a
				// negative length that never matches.
				final int length = bytes[6] - 1;
				if (length == bytes.length - 8) {
					name = new String(bytes, 7, length, Charset.forName("UTF-8")).trim();
				}
			}
			return new NameElement(name);
		}
	};
	public final String name;

	public NameElement(String name) {
		this.name = name;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != NameElement.class) {
				return false;
			}
			return ((NameElement) obj).name.equals(name);
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return name.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return NameElement.class.getSimpleName() + "<" + name + ">";
	}
}
