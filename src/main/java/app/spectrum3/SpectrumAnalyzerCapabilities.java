/*
 * Groups an analyzer's supported frequency groups, its optional minimum and maximum sweep
 * resolutions and a dwell-time flag into one object with final fields. equals and hashCode both
 * cover exactly these four fields, so capabilities that are equal always hash alike and can serve
 * as set members or map keys.
 */
package app.spectrum3;

import java.util.Collections;
import java.util.HashSet;
import java.util.OptionalInt;
import java.util.Set;

public final class SpectrumAnalyzerCapabilities {

    public final Set<SpectrumAnalyzerFrequencyIntervalGroup> supportedFrequencyGroups;
    public final OptionalInt minSweepResolution;
    public final OptionalInt maxSweepResolution;
    public final boolean adjustableDwellTime;

    public SpectrumAnalyzerCapabilities(HashSet<SpectrumAnalyzerFrequencyIntervalGroup> supportedFrequencyGroups,
                                        OptionalInt minSweepResolution,
                                        OptionalInt maxSweepResolution,
                                        boolean adjustableDwellTime) {
        // The caller's set is copied before it is wrapped, so later changes to that HashSet do not
        // show through. The group objects themselves are shared, and adding to the view throws
        // UnsupportedOperationException.
        this.supportedFrequencyGroups = Collections.unmodifiableSet(new HashSet<>(supportedFrequencyGroups));
        this.minSweepResolution = minSweepResolution;
        this.maxSweepResolution = maxSweepResolution;
        this.adjustableDwellTime = adjustableDwellTime;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (adjustableDwellTime ? 1231 : 1237);
        result = prime * result + ((maxSweepResolution == null) ? 0 : maxSweepResolution.hashCode());
        result = prime * result + ((minSweepResolution == null) ? 0 : minSweepResolution.hashCode());
        // A set's hash is the sum of its element hashes, so it depends on each group's hashCode
        // and not on iteration order.
        result = prime * result + ((supportedFrequencyGroups == null) ? 0 : supportedFrequencyGroups.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SpectrumAnalyzerCapabilities other = (SpectrumAnalyzerCapabilities) obj;
        if (adjustableDwellTime != other.adjustableDwellTime)
            return false;
        if (maxSweepResolution == null) {
            if (other.maxSweepResolution != null)
                return false;
        } else if (!maxSweepResolution.equals(other.maxSweepResolution))
            return false;
        if (minSweepResolution == null) {
            if (other.minSweepResolution != null)
                return false;
        } else if (!minSweepResolution.equals(other.minSweepResolution))
            return false;
        // Set equality ignores order, so two capabilities listing the same groups in any order
        // compare equal.
        if (supportedFrequencyGroups == null) {
            if (other.supportedFrequencyGroups != null)
                return false;
        } else if (!supportedFrequencyGroups.equals(other.supportedFrequencyGroups))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Each OptionalInt prints through its own toString, for example OptionalInt.empty when no
        // bound was given.
        return "SpectrumAnalyzerCapabilities [supportedFrequencyGroups=" + supportedFrequencyGroups
                + ", minSweepResolution=" + minSweepResolution
                + ", maxSweepResolution=" + maxSweepResolution
                + ", adjustableDwellTime=" + adjustableDwellTime + "]";
    }
}
