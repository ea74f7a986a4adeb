// Stand-in for datatransport's EncodedPayload (its obfuscated name is not named by callers): a = encoding, b = bytes.
package na;

public class EncodedPayload {
    public final ka.b_2 a;
    public final byte[] b;

    public EncodedPayload(ka.b_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
