/*
 * Holds a control channel and an optional extension channel, built from an element with id 0x3D by
 * the kind-0 OperationFactory held in the static factory field. The constructor requires that an
 * extension channel, when present, lies exactly four channels above or below the control channel.
 */
package wifi.elements;

import java.util.Optional;

public final class HtOperation extends BaseElement {

    public static final OperationFactory factory = new OperationFactory(0);

    public final int controlChannel;
    public final Optional<Integer> extensionChannel;

    public HtOperation(int controlChannel, Optional<Integer> extensionChannel) {
        if (extensionChannel.isPresent() &&
                controlChannel + 4 != extensionChannel.get() &&
                controlChannel - 4 != extensionChannel.get()) {
            // For example, control channel 36 accepts extension 40 or 32, while 44 throws.
            throw new IllegalArgumentException("extensionChannel should be controlChannel +/- 4, was: " + extensionChannel.get());
        }

        this.controlChannel = controlChannel;
        this.extensionChannel = extensionChannel;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != HtOperation.class) {
            return false;
        }

        HtOperation that = (HtOperation) other;
        return that.controlChannel == this.controlChannel &&
                that.extensionChannel.equals(this.extensionChannel);
    }

    @Override
    public int hashCode() {
        // Combines the control channel with the Optional's hash, and an empty extension hashes as
        // 0.
        return controlChannel ^ extensionChannel.hashCode();
    }

    @Override
    public String toString() {
        return String.format("%s<controlChannel: %s, extensionChannel: %s>", HtOperation.class.getSimpleName(),
                controlChannel, extensionChannel);
    }

}
