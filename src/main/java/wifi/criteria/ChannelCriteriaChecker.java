/*
 * Checks Wi-Fi measurements against requirement criteria for each frequency band. isWithinCriteria
 * tests a value against a band's threshold as an upper or lower bound. toFrequencyBand folds bands
 * onto the keys that thresholds are stored under. The instance methods read channel-overlap
 * thresholds and secondary-signal settings from the injected RequirementCriteria.
 */
package wifi.criteria;

import com.sellenia.ess.model.Criterion;
import com.sellenia.ess.model.FrequencyBand;

import app.requirement.RequirementCriteria;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import me.t_2;

import we.o_2;

import com.sellenia.ess.model.FrequencyBand;

public final class ChannelCriteriaChecker {
    public final RequirementCriteria repository;

    public ChannelCriteriaChecker(RequirementCriteria requirementCriteria) {
        this.repository = requirementCriteria;
    }

    /**
     * Returns whether value d meets the band's threshold. If no threshold exists for the band, or
     * the band is null, the result is true. With at most one criterion, or a null band, the
     * criterion taken by t_2.D1 decides against the threshold taken by t_2.C1. Otherwise, the
     * first criterion whose band matches the normalized band decides. For example, with threshold
     * -70.0 and a lower-bound function, d = -65 passes and d = -75 fails. If no criterion matches,
     * NoSuchElementException is thrown.
     */
    public static boolean isWithinCriteria(List criteria, LinkedHashMap thresholds, double d, FrequencyBand frequencyBand2) {
        if (criteria.size() <= 1 || thresholds.get(frequencyBand2 != null ? toFrequencyBand(frequencyBand2) : null) == null || frequencyBand2 == null) {
            if (thresholds.get(frequencyBand2 != null ? toFrequencyBand(frequencyBand2) : null) == null) {
                return true;
            }
            Criterion.FunctionEnum function = ((Criterion) t_2.D1(criteria)).getFunction();
            // A missing function counts as LEAST; ordinal 0 is an upper bound, ordinal 1 a lower bound
            int ordinal = (function == null ? Criterion.FunctionEnum.LEAST : function).ordinal();
            if (ordinal == 0) {
                return d <= ((Number) t_2.C1(thresholds.values())).doubleValue();
            }
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return d >= ((Number) t_2.C1(thresholds.values())).doubleValue();
        }
        Iterator it = criteria.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Criterion) next).getFrequencyBand() == toFrequencyBand(frequencyBand2)) {
                Double threshold = (Double) thresholds.get(toFrequencyBand(frequencyBand2));
                Criterion.FunctionEnum function2 = ((Criterion) next).getFunction();
                // Here a missing function is not accepted
                int i = function2 == null ? -1 : function2.ordinal();
                if (i == 0) {
                    o_2.c(threshold);
                    return d <= threshold;
                }
                if (i != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                o_2.c(threshold);
                return d >= threshold;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Ordinals 2 and 3 both map to SIX, so those bands share one threshold key. Ordinal 0 maps to
     * TWO, ordinal 1 to FIVE, and any higher ordinal throws. A null band fails on ordinal().
     */
    public static FrequencyBand toFrequencyBand(FrequencyBand frequencyBand2) {
        switch (frequencyBand2.ordinal()) {
            case 0:
                return FrequencyBand.TWO;
            case 1:
                return FrequencyBand.FIVE;
            case 2:
            case 3:
                return FrequencyBand.SIX;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks up the normalized band in the map that RequirementCriteria.thresholdsByKey builds from
     * the channel-overlap criteria. The result is null when that band has no entry.
     */
    public final Double getChannelOverlap(FrequencyBand frequencyBand2) {
        return (Double) RequirementCriteria.thresholdsByKey(this.repository.criteriaOfType(Criterion.TypeEnum.CHANNEL_OVERLAP)).get(toFrequencyBand(frequencyBand2));
    }

    /**
     * Returns true when no secondary-signal-strength criterion carries a value, including when
     * there are none at all. The first criterion with a non-null value makes the result false.
     */
    public final boolean isSecondarySignalUnlimited() {
        Iterable<Criterion> criteriaOfType = this.repository.criteriaOfType(Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH);
        Iterator<Criterion> it = criteriaOfType.iterator();
        while (it.hasNext()) {
            if (it.next().getValue() != null) {
                return false;
            }
        }
        return true;
    }
}
