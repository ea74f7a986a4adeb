/*
 * Parses information element 133 into a device name. The parser decodes 15 bytes from offset 10
 * with the platform default charset and trims them, but only when the body is longer than 25
 * bytes. Any shorter body yields an empty name. Equality and hash depend on the name alone.
 */
package wifi.elements;

public final class DeviceNameElement extends InformationElement {
	public static final ElementFactory FACTORY = new ElementFactory() {
		@Override
		public boolean matches(int id, byte[] bytes) {
			return id == 133;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			final String name = bytes.length > 25 ? new String(bytes, 10, 15).trim() : "";
			return new DeviceNameElement(name);
		}
	};
	public final String name;

	public DeviceNameElement(String name) {
		this.name = name;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != DeviceNameElement.class) {
				return false;
			}
			return ((DeviceNameElement) obj).name.equals(name);
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return name.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return DeviceNameElement.class.getSimpleName() + "<" + name + ">";
	}
}
