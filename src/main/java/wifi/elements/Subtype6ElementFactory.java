/*
 * Accepts elements that IeParser.matchesVendorOui reports for the mojoAndArista entry and wraps
 * each body in a Subtype6Element, which keeps nothing.
 */
package wifi.elements;

import oui.OuiVendor;

public final class Subtype6ElementFactory implements ElementFactory {
	@Override // wifi.elements.ElementFactory
	public boolean matches(int id, byte[] bytes) {
		return IeParser.matchesVendorOui(id, bytes, OuiVendor.mojoAndArista);
	}

	@Override // wifi.elements.ElementFactory
	public ParsedElement parse(byte[] bytes) {
		return new Subtype6Element(bytes);
	}
}
