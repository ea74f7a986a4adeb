/*
 * Reads a model string from a vendor element that IeParser.matchesVendorOui accepts for the aruba
 * entry and whose byte 4 is 3. Everything after the first five bytes becomes the trimmed model, or
 * an empty string when the body has five bytes or fewer. Equality and hash use only the model.
 */
package wifi.elements;

import oui.OuiVendor;

public final class ModelElement extends InformationElement {
	public static final ElementFactory FACTORY = new ElementFactory() {
		@Override // wifi.elements.ElementFactory
		public boolean matches(int id, byte[] bytes) {
			// The length test runs before bytes[4] is read, so a four-byte body is rejected
			// instead of read past its end.
			return IeParser.matchesVendorOui(id, bytes, OuiVendor.aruba) && bytes.length > 4 && bytes[4] == 3;
		}

		@Override // wifi.elements.ElementFactory
		public ParsedElement parse(byte[] bytes) {
			String str = "";
			if (bytes.length > 5) {
				int length = bytes.length - 5;
				// Decoded with the platform default charset.
				str = new String(bytes, 5, length).trim();
			}
			return new ModelElement(str);
		}
	};
	public final String model;

	public ModelElement(String str) {
		this.model = str;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != ModelElement.class) {
				return false;
			}
			return ((ModelElement) obj).model.equals(this.model);
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return this.model.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return ModelElement.class.getSimpleName() + "<" + this.model + ">";
	}
}
