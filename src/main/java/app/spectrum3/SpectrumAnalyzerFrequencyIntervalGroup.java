/*
 * Models one numbered group of frequency intervals, with an optional cap on how many intervals the
 * group holds. The constructor copies the given set into an unmodifiable view. equals and hashCode
 * cover the group number, the interval set and the cap, so two groups with the same number but
 * different intervals are distinct set members.
 */
package app.spectrum3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public final class SpectrumAnalyzerFrequencyIntervalGroup {

    public final int groupId;
    public final Set<FrequencyIntervalLimit> frequencyIntervals;
    /**
     * This is the cap on the number of intervals; an empty Optional means no cap is stated, and
     * the value takes part in equality.
     */
    public final Optional<Integer> maximumIntervals;

    public SpectrumAnalyzerFrequencyIntervalGroup(int groupId,
                                                  HashSet<FrequencyIntervalLimit> frequencyIntervals,
                                                  Optional<Integer> maximumIntervals) {
        super();
        this.groupId = groupId;
        // The set is copied and then wrapped, so the caller's HashSet can change afterwards
        // without affecting this group, and the view rejects additions.
        this.frequencyIntervals = Collections.unmodifiableSet(new HashSet<>(frequencyIntervals));
        this.maximumIntervals = maximumIntervals;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((frequencyIntervals == null) ? 0 : frequencyIntervals.hashCode());
        // groupId is added as a plain int and one more mixing step follows. Groups 3 and 4 that
        // are otherwise equal therefore differ in hash by 31.
        result = prime * result + groupId;
        result = prime * result + ((maximumIntervals == null) ? 0 : maximumIntervals.hashCode());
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
        SpectrumAnalyzerFrequencyIntervalGroup other = (SpectrumAnalyzerFrequencyIntervalGroup) obj;
        if (frequencyIntervals == null) {
            if (other.frequencyIntervals != null)
                return false;
        } else if (!frequencyIntervals.equals(other.frequencyIntervals))
            return false;
        if (groupId != other.groupId)
            return false;
        if (maximumIntervals == null) {
            if (other.maximumIntervals != null)
                return false;
        } else if (!maximumIntervals.equals(other.maximumIntervals))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The intervals print in the set's iteration order, which is not sorted by frequency.
        return "SpecrumAnalyzerFrequencyIntervalGroup [groupId=" + groupId + ", frequencyIntervals="
                + frequencyIntervals + ", maximumIntervals=" + maximumIntervals + "]";
    }

}
