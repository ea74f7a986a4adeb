/*
 * Mutable holder for a byte array, with identity-based equality and hashing.
 */
package app.spectrum.data;

public final class SpectrumBytes {
    public byte[] bytes;

    public SpectrumBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
