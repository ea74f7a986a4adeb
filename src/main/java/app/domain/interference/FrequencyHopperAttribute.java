/*
 * Decodes one packed 64-bit value into the frequency, power and duty cycle of a detected source,
 * and gives the class value equality over those three decoded fields. The constructor splits the
 * long into eight bytes through Utils.longToBytes and reads three fields from them. Bytes 0–1 hold
 * the duty cycle, bytes 2–3 the power and bytes 4–7 the frequency. equals, hashCode and toString
 * use only the decoded fields.
 */
package app.domain.interference;

import app.util.Utils;
import units.AnalysisMode;
import units.Frequency;

import java.util.Objects;

public final class FrequencyHopperAttribute {

    /**
     * The frequency of the detected source.
     */
    public final Frequency frequency;

    /**
     * The power of the detected source.
     */
    public final AnalysisMode power;

    public final int dutyCycle;

    public FrequencyHopperAttribute(long combinedValue) {
        byte[] combined = Utils.longToBytes(combinedValue);

        // The two-byte fields are padded with two leading zero bytes into four-byte arrays before
        // conversion. Integer division by 16 below truncates, so a raw duty cycle of 50 yields 3.
        int rawDutyCycle = Utils.bytesToInt(new byte[]{0, 0, combined[0], combined[1]});
        int unsignedPower = Utils.bytesToInt(new byte[]{0, 0, combined[2], combined[3]});
        int rawFrequency = Utils.bytesToInt(new byte[]{combined[4], combined[5], combined[6], combined[7]});

        // the raw duty cycle is scaled by 16
        dutyCycle = rawDutyCycle/16;

        // The cast to short reads the 16-bit power field as signed, so a field value of 65451
        // becomes -85 dBm.
        power = AnalysisMode.fromDbm((short) unsignedPower);
        frequency = Frequency.fromRaw(rawFrequency);
    }

    @Override public boolean equals(Object o) {
        if (Objects.isNull(o)) return false;

        if(o.getClass() != FrequencyHopperAttribute.class) return false;

        FrequencyHopperAttribute otherObject = (FrequencyHopperAttribute) o;
        return otherObject.dutyCycle == this.dutyCycle &&
                Objects.equals(otherObject.frequency, this.frequency) &&
                Objects.equals(otherObject.power, this.power);
    }

    @Override public int hashCode() {
        int result = 1;

        // The frequency is divided by 1000 and truncated, and the power is truncated to an int.
        // Values that differ only below those steps therefore share a hash.
        result = 31 * result + (int) (this.frequency.value / 1000.0);
        result = 31 * result + (int) this.power.dbm;
        result = 31 * result + this.dutyCycle;

        return result;
    }

    /**
     * The frequency is truncated to a long, while the power is rounded to the nearest whole dBm.
     */
    @Override public String toString() {
        return "FrequencyHopperAttribute {freq=" + (long) this.frequency.value + ", " +
                "power=" + Long.toString(Math.round(this.power.dbm)) + ", " +
                "dutyCycle=" + this.dutyCycle + "}";
    }
}
