/*
 * Holds the outcome of one ping to a fixed address, with mutable public fields that are filled in
 * after construction.
 */
package ping;

import java.net.InetAddress;

public final class PingResult {

    public final InetAddress ia;
    /**
     * Like the fields below, this starts as false, null or 0.0f until a caller fills it in.
     */
    public boolean isReachable;

    public String error;
    public String result;

    public float timeTaken;

    public String fullString;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }


    @Override
    public String toString() {
        return "PingResult{"
                + "ia=" + ia
                + ", isReachable=" + isReachable
                + ", error='" + error + '\''
                + ", timeTaken=" + timeTaken
                + ", fullString='" + fullString + '\''
                + ", result='" + result + '\''
                + '}';
    }
}
