package formats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes one byte of a device address as two upper-case hex digits, so a joined address reads
 * like "0A1B2C3D4E5F".
 */
public final class AddressFormat extends Lambda implements Function1 {
    public static final AddressFormat DEFAULT = new AddressFormat();

    public AddressFormat() {
        super(1);
    }

    @Override
    public final Object invoke(Object b) {
        return String.format("%02X", Byte.valueOf(((Byte) b).byteValue()));
    }
}
