/*
 * Turns element 0 into an SSID string. The whole body is decoded with the platform default charset
 * and trimmed, so an empty body gives an empty SSID. Equality and hash follow the SSID, and the
 * factory's toString returns a fixed name.
 */
package wifi.elements;

public final class SsidElement extends InformationElement {
	public static final ElementFactory FACTORY = new ElementFactory() {
		@Override
		public boolean matches(int id, byte[] bytes) {
			return id == 0;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			return new SsidElement(new String(bytes).trim());
		}

		@Override
		public String toString() {
			return "SsidInformationElementFactory";
		}
	};
	public final String ssid;

	public SsidElement(String ssid) {
		this.ssid = ssid;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != SsidElement.class) {
				return false;
			}
			return ssid.equals(((SsidElement) obj).ssid);
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return ssid.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return SsidElement.class.getSimpleName() + "<" + ssid + ">";
	}
}
