// Stand-in for datatransport's EventInternal under its renamed name na.m: b() = metadata, c() = code, d() = payload, e() = event time, g() = transport name, h() = uptime, i() = a builder from this event.
package na;

import java.util.Map;

public class m {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public m(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Map<String, String> b() {
        return metadata;
    }

    public Integer c() {
        return code;
    }

    public EncodedPayload d() {
        return payload;
    }

    public long e() {
        return eventMillis;
    }

    public String g() {
        return transportName;
    }

    public long h() {
        return uptimeMillis;
    }

    public h_2.a_2 i() {
        return new h_2.a_2(this);
    }
}
