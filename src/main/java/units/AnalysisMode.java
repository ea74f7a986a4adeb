package units;

import java.text.DecimalFormat;

/**
 * A power level. {@link #power} is linear (mW) so levels can be summed; {@link #value} and
 * {@link #dbm} give it in dBm. The constructor takes the linear power.
 */
public final class AnalysisMode extends Quantity {
    /** Format for power levels in dBm, one decimal. */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /** Linear power in mW. */
    public final double power;
    /** The level in dBm, the same as {@link #value}. */
    public final double dbm;

    public AnalysisMode(double powerMw) {
        super(10.0d * Math.log10(powerMw));
        this.power = powerMw;
        this.dbm = this.value;
    }

    public static AnalysisMode fromDbm(double dbm) {
        return new AnalysisMode(Math.pow(10.0d, dbm / 10.0d));
    }

    public static AnalysisMode fromDbm(int dbm) {
        return fromDbm((double) dbm);
    }

    public static AnalysisMode ofDbm(int dbm) {
        return fromDbm((double) dbm);
    }

    /** A power reported by the device as whole dBm. */
    public static AnalysisMode fromCode(Integer dbm) {
        return fromDbm(dbm.doubleValue());
    }

    /** A received signal strength in dBm. */
    public static AnalysisMode forRssi(byte rssi) {
        return fromDbm((double) rssi);
    }

    @Override
    public String toString() {
        return decimalFormat.format(dbm) + " dBm";
    }
}
