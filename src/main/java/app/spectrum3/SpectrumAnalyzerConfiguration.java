/*
 * Holds the mutable settings of a spectrum analyzer in public fields: activity, survey mode,
 * automatic configuration, frequency ranges, delay time, IQ and FFT sweep types, IQ stream period
 * and IQ settings. A fresh instance is active, not a survey and automatically configured, with
 * every other field null. equals and hashCode cover every field, so an instance stored in a
 * hash-based set or map must not be changed while it is there.
 */
package app.spectrum3;

import app.ctrl.IqSetting;
import units.FrequencyRange;
import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumAnalyzerConfiguration {

    /**
     * The three flags are boxed, so each can also hold null; the constructor sets all three, but
     * any caller can reassign them.
     */
    public Boolean active, isSurvey, automaticConfiguration;
    /**
     * The frequency ranges to sweep.
     */
    public Set<? extends FrequencyRange> frequencyIntervals;
    public Long delayTime;

    public Short sweepTypeIq;
    public Short sweepTypeFft;

    public Long iqStreamPeriod;

    public ArrayList<IqSetting> iqSettings;



    public SpectrumAnalyzerConfiguration() {
        this.active = Boolean.TRUE;
        this.isSurvey = Boolean.FALSE;
        this.automaticConfiguration = Boolean.TRUE;
        this.frequencyIntervals = null;
        this.delayTime = null;
        this.sweepTypeIq = null;
        this.sweepTypeFft = null;
        this.iqStreamPeriod = null;
        this.iqSettings = null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash is seeded with the hash of active rather than 1, and each null field adds 0 at
        // its step.
        int result = (active == null) ? 0 : active.hashCode();
        result = prime * result + ((isSurvey == null) ? 0 : isSurvey.hashCode());
        result = prime * result + ((automaticConfiguration == null) ? 0 : automaticConfiguration.hashCode());
        result = prime * result + ((frequencyIntervals == null) ? 0 : frequencyIntervals.hashCode());
        result = prime * result + ((delayTime == null) ? 0 : delayTime.hashCode());
        result = prime * result + ((sweepTypeIq == null) ? 0 : sweepTypeIq.hashCode());
        result = prime * result + ((sweepTypeFft == null) ? 0 : sweepTypeFft.hashCode());
        result = prime * result + ((iqStreamPeriod == null) ? 0 : iqStreamPeriod.hashCode());
        // The set and the list hash by content, so adding a range or an IQ setting after the
        // object is stored changes its hash.
        result = prime * result + ((iqSettings == null) ? 0 : iqSettings.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The check uses instanceof rather than getClass; since the class is final, it accepts the
        // same objects, and null fails the test.
        if (!(obj instanceof SpectrumAnalyzerConfiguration))
            return false;
        SpectrumAnalyzerConfiguration other = (SpectrumAnalyzerConfiguration) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field never matches a non-null one.
        if (!Intrinsics.areEqual(active, other.active))
            return false;
        if (!Intrinsics.areEqual(isSurvey, other.isSurvey))
            return false;
        if (!Intrinsics.areEqual(automaticConfiguration, other.automaticConfiguration))
            return false;
        // When both values are sets, the Set equals contract applies, so the order of the ranges
        // does not matter.
        if (!Intrinsics.areEqual(frequencyIntervals, other.frequencyIntervals))
            return false;
        if (!Intrinsics.areEqual(delayTime, other.delayTime))
            return false;
        if (!Intrinsics.areEqual(sweepTypeIq, other.sweepTypeIq))
            return false;
        if (!Intrinsics.areEqual(sweepTypeFft, other.sweepTypeFft))
            return false;
        if (!Intrinsics.areEqual(iqStreamPeriod, other.iqStreamPeriod))
            return false;
        if (!Intrinsics.areEqual(iqSettings, other.iqSettings))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The labels read sweepTypeIQ and sweepTypeFFT in capitals, so any code reading this text
        // must match those labels rather than the field names.
        return "SpectrumAnalyzerConfiguration(" +
                "active=" + active + ", " +
                "isSurvey=" + isSurvey + ", " +
                "automaticConfiguration=" + automaticConfiguration + ", " +
                "frequencyIntervals=" + frequencyIntervals + ", " +
                "delayTime=" + delayTime + ", " +
                "sweepTypeIQ=" + sweepTypeIq + ", " +
                "sweepTypeFFT=" + sweepTypeFft + ", " +
                "iqStreamPeriod=" + iqStreamPeriod + ", " +
                "iqSettings=" + iqSettings + ")";
    }

}
