/*
 * Accepts any element that IeParser.matchesVendorOui reports for the alcatelLucent entry and wraps
 * its body in a Subtype1Element, which stores no parsed data.
 */
package wifi.elements;

import oui.OuiVendor;

public final class Subtype1ElementFactory implements ElementFactory {
	@Override // wifi.elements.ElementFactory
	public boolean matches(int id, byte[] bytes) {
		return IeParser.matchesVendorOui(id, bytes, OuiVendor.alcatelLucent);
	}

	@Override // wifi.elements.ElementFactory
	public ParsedElement parse(byte[] bytes) {
		return new Subtype1Element(bytes);
	}
}
