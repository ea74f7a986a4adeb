/*
 * Decodes a device name from a vendor-specific element whose OUI is one of seven listed vendors.
 * matches accepts only two sub-formats, told apart by bytes 3 and 4, and parse uses the same two
 * bytes to pick where the text starts: offset 12 for the 1/3 form and offset 5 for the 4/0 form. A
 * name with any character above 0x7F is replaced by an empty string, so a parsed DeviceName never
 * holds non-ASCII text.
 */
package wifi.elements;

import oui.OuiVendor;

public final class DeviceName extends BaseElement {

	public static final ElementFactory factory = new ElementFactory() {

		@Override
		public boolean matches(int id, byte[] bytes) {
			boolean oui = true;
			// oui starts true, so the &= leaves it equal to the OR of the seven vendor checks.
			oui &= IeParser.matchesVendorOui(id, bytes, OuiVendor.extremeNetworks)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.zebra)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.enterasys)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.enumGroupG)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.siemens)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.brocade)
					|| IeParser.matchesVendorOui(id, bytes, OuiVendor.motorola);
			if (!oui) {
				return false;
			}

			boolean extremeEnabledSupported = (bytes[3] == 1 && bytes[4] == 3);
			boolean extremeClientRegistration = (bytes[3] == 4 && bytes[4] == 0);
			// The two byte patterns cannot both hold, so this inequality is true exactly when one
			// of them matches.
			return extremeEnabledSupported != extremeClientRegistration;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			String name = "";

			// The length checks keep the slice non-empty, and a payload too short for its form
			// leaves the name empty. The bytes are decoded with the platform default charset and
			// trimmed of surrounding whitespace.
			if (bytes.length > 12 && bytes[3] == 1 && bytes[4] == 3) {
				name = new String(bytes, 12, bytes.length - 12).trim();
			} else if (bytes.length > 5 && bytes[3] == 4 && bytes[4] == 0) {
				name = new String(bytes, 5, bytes.length - 5).trim();
			}

			// names containing non-ASCII characters are dropped
			for (int i = name.length() - 1; i >= 0; i--) {
				if (name.charAt(i) > 0x7F) {
					name = "";
					break;
				}
			}

			// @formatter:off
			return new DeviceName(
					name);
			// @formatter:on
		}

	};

	public final String name;

	public DeviceName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != DeviceName.class) {
			return false;
		}

		// When built by parse, name is never null, because it starts as an empty string.
		return ((DeviceName) other).name.equals(this.name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return DeviceName.class.getSimpleName() + "<" + name + ">";
	}

}
