package app.spectrum3;

import units.FrequencyRange;
import java.util.Optional;

/**
 * A FrequencyIntervalLimit represents the limits for a specific frequency
 * interval.
 */
public final class FrequencyIntervalLimit {
    
    /**
     * The FrequencyRange that is modeled by this FrequencyIntervalLimit object.
     */
    public final FrequencyRange frequencyInterval;
    
    /**
     * The maximum number of intervals within this {@link FrequencyRange}, if any.
     */
    public final Optional<Integer> maximumIntervals;
    
    /**
     * Creates a new {@code FrequencyIntervalLimit} for the given {@link FrequencyRange}.
     *
     * @param frequencyInterval the {@link FrequencyRange} that is modeled by this
     *                          {@code FrequencyIntervalLimit} object
     * @param maximumIntervals  the maximum intervals
     */
    public FrequencyIntervalLimit(FrequencyRange frequencyInterval, Optional<Integer> maximumIntervals) {
        // Both arguments are stored as given with no checks. hashCode and equals tolerate nulls.
        this.frequencyInterval = frequencyInterval;
        // An empty Optional means no per-interval limit. EspSpectrumAnalyzer always passes empty.
        this.maximumIntervals = maximumIntervals;
    }
    
    /**
     * Equality is by range and limit. Instances live in HashSets, so identical pairs collapse into
     * one entry.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((frequencyInterval == null) ? 0 : frequencyInterval.hashCode());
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
        FrequencyIntervalLimit other = (FrequencyIntervalLimit) obj;
        if (frequencyInterval == null) {
            if (other.frequencyInterval != null)
                return false;
        } else if (!frequencyInterval.equals(other.frequencyInterval))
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
        return "SpecrumAnalyzerFrequencyIntervalGroup [frequencyInterval=" + frequencyInterval
                + ", maximumIntervals=" + maximumIntervals + "]";
    }
}
