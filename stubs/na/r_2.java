// Stand-in for datatransport's TransportContext under its renamed name na.r_2: b() = backend name, c() = extras, d() = priority.
package na;

public class r_2 {
    public final String backendName;
    public final byte[] extras;
    public final ya.a_2.Priority priority;

    public r_2(String backendName, byte[] extras, ya.a_2.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String b() {
        return backendName;
    }

    public byte[] c() {
        return extras;
    }

    public ya.a_2.Priority d() {
        return priority;
    }
}
