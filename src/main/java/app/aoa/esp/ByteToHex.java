/*
 * Formats the low byte of one Number with the "%02x" pattern; INSTANCE is a single shared,
 * stateless copy.
 */
package app.aoa.esp;

import util.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToHex extends Lambda implements Function1 {
    public static final ByteToHex INSTANCE = new ByteToHex();

    public ByteToHex() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // byteValue narrows first, so an Integer 255 becomes -1 and 256 becomes 0 before
        // formatting.
        byte byteValue = ((Number) obj).byteValue();
        return HashCombiner.format(new Object[]{Byte.valueOf(byteValue)}, 1, "%02x", "format(this, *args)");
    }
}
