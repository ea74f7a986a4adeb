/*
 * Value holder for one compacted spectrum segment: start, end and resolution frequencies, a bin
 * count, a FrequencyRange and optional SpectrumBytes measurements. The fields are public and
 * mutable, and equals, hashCode and toString use all six.
 */
package app.spectrum.data;

import app.model2.SpectrumPart;

import units.Frequency;
import units.FrequencyRange;

import kotlin.jvm.internal.Intrinsics;

public final class CompactedSpectrumPart extends SpectrumPart {
    public double startFrequency;
    public double endFrequency;
    public double resolutionFrequency;
    public int binCount;
    public FrequencyRange frequencyInterval;
    public SpectrumBytes measurements;

    static {
        // Class initialization builds one zeroed instance and discards it, so a failure in the
        // zero constructor surfaces when the class first loads.
        new CompactedSpectrumPart(0);
    }

    public CompactedSpectrumPart() {
        this(0);
    }

    public CompactedSpectrumPart(
            final double startFrequency, final double endFrequency, final double resolutionFrequency,
            final int binCount, final FrequencyRange frequencyInterval,
            final SpectrumBytes measurements) {
        super();
        // frequencyInterval must be non-null; measurements may be null.
        Intrinsics.checkNotNullParameter(frequencyInterval, "frequencyInterval");
        this.startFrequency = startFrequency;
        this.endFrequency = endFrequency;
        this.resolutionFrequency = resolutionFrequency;
        this.binCount = binCount;
        this.frequencyInterval = frequencyInterval;
        this.measurements = measurements;
    }

    /**
     * The int argument is ignored; the result has zero frequencies and bin count, a zero-to-zero
     * range and null measurements.
     */
    public CompactedSpectrumPart(int unused) {
        this(0.0d, 0.0d, 0.0d, 0, new FrequencyRange(new Frequency(0.0d), new Frequency(0.0d)), null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompactedSpectrumPart)) {
            return false;
        }
        CompactedSpectrumPart compactedSpectrumPart = (CompactedSpectrumPart) obj;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0.
        if (Double.compare(startFrequency, compactedSpectrumPart.startFrequency) != 0) {
            return false;
        }
        if (Double.compare(endFrequency, compactedSpectrumPart.endFrequency) != 0) {
            return false;
        }
        if (Double.compare(resolutionFrequency, compactedSpectrumPart.resolutionFrequency) != 0) {
            return false;
        }
        if (binCount != compactedSpectrumPart.binCount) {
            return false;
        }
        if (!Intrinsics.areEqual(frequencyInterval, compactedSpectrumPart.frequencyInterval)) {
            return false;
        }
        // SpectrumBytes does not override equals, so measurements match only when both parts hold
        // the same object or both are null; two copies of equal bytes compare unequal.
        if (!Intrinsics.areEqual(this.measurements, compactedSpectrumPart.measurements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the five non-null fields with multiplier 31 and then adds the measurements
        // hash, which is identity-based.
        int hash = (this.frequencyInterval.hashCode() + ((Integer.hashCode(this.binCount) + ((Double.hashCode(this.resolutionFrequency) + ((Double.hashCode(this.endFrequency) + (Double.hashCode(this.startFrequency) * 31)) * 31)) * 31)) * 31)) * 31;
        SpectrumBytes measurements = this.measurements;
        // Null measurements contribute 0, which keeps this in step with equals, where two nulls
        // are equal.
        return hash + (measurements == null ? 0 : measurements.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompactedSpectrumPart(");
        sb.append("startFrequency=");
        sb.append(this.startFrequency);
        sb.append(", ");
        sb.append("endFrequency=");
        sb.append(this.endFrequency);
        sb.append(", ");
        sb.append("resolutionFrequency=");
        sb.append(this.resolutionFrequency);
        sb.append(", ");
        sb.append("binCount=");
        sb.append(this.binCount);
        sb.append(", ");
        sb.append("frequencyInterval=");
        sb.append(this.frequencyInterval);
        sb.append(", ");
        sb.append("measurements=").append(this.measurements).append(')');
        return sb.toString();
    }
}
