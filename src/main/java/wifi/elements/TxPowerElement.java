/*
 * Reads element 35 into a transmit power taken from the first body byte as a signed value, so 0xFF
 * becomes -1. Any later bytes are ignored. toString shows the value in dBm, and the hash uses the
 * power's decimal string.
 */
package wifi.elements;

public final class TxPowerElement extends InformationElement {
	public static final ElementFactory FACTORY = new ElementFactory() {
		@Override
		public boolean matches(int id, byte[] bytes) {
			return id == 35 && bytes.length >= 1;
		}

		@Override
		public ParsedElement parse(byte[] bytes) {
			return new TxPowerElement(bytes[0]);
		}
	};
	public final int power;

	public TxPowerElement(int i) {
		this.power = i;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != TxPowerElement.class) {
				return false;
			}
			return ((TxPowerElement) obj).power == power;
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return Integer.toString(power).hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return TxPowerElement.class.getSimpleName() + "<" + power + " dBm>";
	}
}
