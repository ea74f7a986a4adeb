/*
 * Recognizes a vendor-specific element carrying one fixed OUI with subtype 1 and keeps its raw
 * bytes instead of decoding fields. parse stores the byte count and the array in length and data,
 * which are not declared here and so come from a superclass.
 */
package wifi.elements;

import oui.OuiVendor;

public final class WpaInformation extends BaseElement {

	public static final OuiVendor oui = new OuiVendor(0x50f2L);

	public static final ElementFactory factory = new ElementFactory() {

		@Override
		public boolean matches(int id, byte[] bytes) {
			// The one-element array limits the vendor check to the oui constant above.
			if (!IeParser.matchesVendorOui(id, bytes, new OuiVendor[]{oui})) {
				return false;
			}
			// match subtype 1 (WPA)
			return bytes.length >= 4 && bytes[3] == 1;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			WpaInformation result = new WpaInformation();
			result.length = bytes.length;
			// The array is assigned by reference, not copied.
			result.data = bytes;
			return result;
		}

		@Override
		public String toString() {
			return "WpaInformationElementFactory";
		}

	};

	public WpaInformation() {
	}

}
