// Stand-in for datatransport's generated EventInternal value class under its renamed name na.h_2; its a_2 is the builder: a(name, value) = add metadata, b() = build.
package na;

import java.util.HashMap;
import java.util.Map;

public class h_2 extends m {
    public h_2(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        super(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    public static class a_2 {
        public final m event;
        public final Map<String, String> metadata;

        public a_2(m event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public h_2 b() {
            return new h_2(event.transportName, event.code, event.payload, event.eventMillis, event.uptimeMillis, metadata);
        }
    }
}
