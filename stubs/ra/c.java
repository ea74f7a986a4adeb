// Stand-in for datatransport's LogEventDropped under its renamed name ra.c: a count and its reason a_2 (numbered by ordinal).
package ra;

public class c {
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }

    public final long count;
    public final a_2 reason;

    public c(long count, a_2 reason) {
        this.count = count;
        this.reason = reason;
    }
}
