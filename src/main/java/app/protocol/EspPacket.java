/*
 * Protocol packet with a type, subtype and declared length. Its payload is either supplied as
 * bytes or read lazily from a stream. The first getPayload call fills and caches the array from
 * the stream, and toString prints the bytes in hex only once they are loaded.
 */
package app.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class EspPacket {
    public EspPacket(int type, int subtype, int length, byte[] payload) {
        this.type = type;
        this.subtype = subtype;
        this.length = length;
        this.payload = payload;
        this.streamed = false;
        this.stream = null;
    }
    public EspPacket(int type, int subtype, int length, InputStream stream) {
        this.type = type;
        this.subtype = subtype;
        this.length = length;
        this.payload = null;
        this.streamed = true;
        this.stream = stream;
    }

    /**
     * Reads until length bytes arrive or read returns zero or less, so a short stream leaves the
     * tail zero. Example: length 4 with a stream yielding 3 bytes then end gives those 3 bytes
     * plus one 0. The stream is closed in every case, and an IOException becomes a
     * RuntimeException without the original cause.
     */
    public byte[] getPayload() {
        if (payload == null) {
            payload = new byte[length];
            int totalRead = 0;

            try {
                int read;

                do {
                    read = stream.read(payload, totalRead, length - totalRead);

                    if (read <= 0) {
                        break;
                    }

                    totalRead += read;
                } while (totalRead != length);
            } catch (IOException e) {
                throw new RuntimeException("Exception when reading stream to raw payload");
            } finally {
                try {
                    stream.close();
                } catch (IOException ignore) {
                    // do nothing
                }
            }
        }
        return payload;
    }

    @Override
    public String toString() {
        StringBuilder bytesStr = new StringBuilder();
        if (payload != null) {
            for (byte b : payload) {
                bytesStr.append(String.format("%02X", b & 0xFF));
            }
        } else {
            bytesStr.append("Stream");
        }
        return "EspPacket [Type: 0x" + String.format("%02X", type) +
                ", Subtype: 0x" + String.format("%02X", subtype) +
                ", Length: " + length +
                ", Payload: " + bytesStr + "]";
    }

    public final int type;
    public final int subtype;
    public final int length;
    public final InputStream stream;
    public byte[] payload;
    public final boolean streamed;
}
