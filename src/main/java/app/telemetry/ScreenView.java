/*
 * Records time spent on one screen as a screen name and a duration in seconds. Equals and hashCode
 * are value-based over both fields.
 */
package app.telemetry;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import we.o_2;

public final class ScreenView {
    @SerializedName("screen")
    private final String screen;

    @SerializedName("durationSec")
    private final double durationSec;

    /**
     * Takes duration before screen; only screen goes through o_2.g.
     */
    public ScreenView(double duration, String screen) {
        o_2.g(screen, "screen");
        this.screen = screen;
        this.durationSec = duration;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ScreenView)) {
                return false;
            }
            ScreenView screenView = (ScreenView) o;
            // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, which
            // matches the bit-based hash below.
            if (!o_2.a(this.screen, screenView.screen) || Double.compare(this.durationSec, screenView.durationSec) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String screen = this.screen;
        int hashCode = 31 * (screen != null ? screen.hashCode() : 0);
        long doubleToLongBits = Double.doubleToLongBits(this.durationSec);
        // Folds the 64-bit pattern to an int by xoring its halves. For 1.0, bits
        // 0x3FF0000000000000 give 0x3FF00000, so the hash is 31 times the screen hash plus
        // 1072693248.
        return hashCode + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
    }

    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("ScreenView(screen=");
        newBuilder.append(this.screen);
        newBuilder.append(", durationSec=");
        newBuilder.append(this.durationSec);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
