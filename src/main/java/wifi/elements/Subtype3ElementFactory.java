/*
 * Accepts elements that IeParser.matchesVendorOui reports for the ruckus entry and wraps each body
 * in a Subtype3Element, which keeps nothing.
 */
package wifi.elements;

import oui.OuiVendor;

public final class Subtype3ElementFactory implements ElementFactory {
	@Override // wifi.elements.ElementFactory
	public boolean matches(int id, byte[] bytes) {
		return IeParser.matchesVendorOui(id, bytes, OuiVendor.ruckus);
	}

	@Override // wifi.elements.ElementFactory
	public ParsedElement parse(byte[] bytes) {
		return new Subtype3Element(bytes);
	}
}
