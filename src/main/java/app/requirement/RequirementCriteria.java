/*
 * Converts between a Requirement's Criterion list and flat RequirementData rows: one row per
 * criterion type, or two for the types that also carry an additional limit, each row holding text
 * for the TWO, FIVE and SIX bands. buildCriteriaRows reads the requirement through criteriaOfType,
 * valuesByKey, thresholdsByKey and Support.lookup, and labels each row with functionLabel and
 * unitLabel using the Context's string resources. RequirementBuilder goes the other way:
 * buildRequirement parses each row's band texts with upsertCriterion and places the results with
 * replaceOrAdd. As a result, a base-value row and an additional-limit row of the same type merge
 * into one Criterion per band. Packet loss is multiplied by 100 for display and divided by 100
 * when parsed back, so the two directions must change together.
 */
package app.requirement;

import android.content.Context;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.Criterion;
import com.sellenia.ess.model.FrequencyBand;
import com.sellenia.ess.model.RadioTechnology;
import com.sellenia.ess.model.Requirement;

import app.config.Support;

import strings.Formatting;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import static com.sellenia.ess.model.Criterion.TypeEnum.CHANNEL_OVERLAP;
import static com.sellenia.ess.model.Criterion.TypeEnum.DATA_RATE;
import static com.sellenia.ess.model.Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS;
import static com.sellenia.ess.model.Criterion.TypeEnum.PING_RTT;
import static com.sellenia.ess.model.Criterion.TypeEnum.RELATIVE_PING_PACKET_LOSS;
import static com.sellenia.ess.model.Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH;
import static com.sellenia.ess.model.Criterion.TypeEnum.SIGNAL_STRENGTH;
import static com.sellenia.ess.model.Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO;
import static com.sellenia.ess.model.Criterion.TypeEnum.TERTIARY_SIGNAL_STRENGTH;
import static com.sellenia.ess.model.FrequencyBand.FIVE;
import static com.sellenia.ess.model.FrequencyBand.SIX;
import static com.sellenia.ess.model.FrequencyBand.TWO;

/**
 * Wraps one Requirement together with the Context used to resolve every label, unit and function
 * text, so all row texts come out in the Context's resources.
 */
public final class RequirementCriteria {

    /**
     * Read on every criteriaOfType call rather than copied, so later changes to its criteria show
     * up in rows built afterwards.
     */
    public final Requirement requirement;
    public final Context context;

    public RequirementCriteria(final Requirement requirement, final Context context) {
        this.requirement = requirement;
        this.context = context;
    }

    /**
     * Builds the rows in a fixed display order: signal strength, secondary, tertiary, SNR, data
     * rate, two channel-overlap rows, two access-point rows, round trip time and packet loss.
     * Tertiary strength, data rate, both access-point rows and packet loss appear only when
     * showAdvancedRequirements is true, giving 7 rows without it and 12 with it. The seventh
     * constructor argument is the function label that RequirementBuilder later turns back into
     * MOST or LEAST. The last argument marks an additional-limit row.
     */
    public final ArrayList<RequirementData> buildCriteriaRows(final boolean showAdvancedRequirements) {
        final ArrayList<RequirementData> rows = new ArrayList<>();

        // Signal strength
        final Criterion.TypeEnum ss = SIGNAL_STRENGTH;
        // Unlike most rows, this one takes its band values straight from valuesByKey, so a band
        // with no criterion or a null value passes null to the formatter.
        rows.add(new RequirementData(
                ss,
                context.getString(R.string.req_signal_strength),
                context.getString(R.string.req_signal_strength_desc),
                Formatting.format(new Object[]{valuesByKey(criteriaOfType(ss)).get(TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{valuesByKey(criteriaOfType(ss)).get(FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{valuesByKey(criteriaOfType(ss)).get(SIX)}, 1, "%.0f", "format(this, *args)"),
                functionLabel(criteriaOfType(ss)),
                unitLabel(ss, false),
                false
        ));

        // Secondary signal strength
        final Criterion.TypeEnum sec = SECONDARY_SIGNAL_STRENGTH;
        // Band values for this and most later rows come from Support.lookup with this object, the
        // type and the band.
        rows.add(new RequirementData(
                sec,
                context.getString(R.string.req_secondary_signal_strength),
                context.getString(R.string.req_secondary_signal_strength_desc),
                Formatting.format(new Object[]{Support.lookup(this, sec, TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, sec, FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, sec, SIX)}, 1, "%.0f", "format(this, *args)"),
                functionLabel(criteriaOfType(sec)),
                unitLabel(sec, false),
                false
        ));

        // Tertiary signal strength — only advanced
        if (showAdvancedRequirements) {
            // Built only in advanced mode, so rebuilding a Requirement from the basic row set
            // yields no tertiary criteria.
            final Criterion.TypeEnum ter = TERTIARY_SIGNAL_STRENGTH;
            rows.add(new RequirementData(
                    ter,
                    context.getString(R.string.req_tertiary_signal_strength),
                    context.getString(R.string.req_tertiary_signal_strength_desc),
                    Formatting.format(new Object[]{Support.lookup(this, ter, TWO)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, ter, FIVE)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, ter, SIX)}, 1, "%.0f", "format(this, *args)"),
                    functionLabel(criteriaOfType(ter)),
                    unitLabel(ter, false),
                    false
            ));
        }

        // SNR
        final Criterion.TypeEnum snr = SIGNAL_TO_NOISE_RATIO;
        rows.add(new RequirementData(
                snr,
                context.getString(R.string.req_snr),
                context.getString(R.string.req_snr_desc),
                Formatting.format(new Object[]{Support.lookup(this, snr, TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, snr, FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, snr, SIX)}, 1, "%.0f", "format(this, *args)"),
                functionLabel(criteriaOfType(snr)),
                unitLabel(snr, false),
                false
        ));

        // Data rate — only advanced
        if (showAdvancedRequirements) {
            // Also advanced-only, and formatted with %.0f like the other types.
            final Criterion.TypeEnum dr = DATA_RATE;
            rows.add(new RequirementData(
                    dr,
                    context.getString(R.string.req_data_rate),
                    context.getString(R.string.req_data_rate_desc),
                    Formatting.format(new Object[]{Support.lookup(this, dr, TWO)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, dr, FIVE)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, dr, SIX)}, 1, "%.0f", "format(this, *args)"),
                    functionLabel(criteriaOfType(dr)),
                    unitLabel(dr, false),
                    false
            ));
        }

        // Channel overlap — base value
        final Criterion.TypeEnum co = CHANNEL_OVERLAP;
        // Channel overlap always produces two rows: this base row from Support.lookup with a
        // function label from the criteria, then a second row from thresholdsByKey with a fixed
        // min label, the dBm unit and isAdditionalLimit true. Keeping the base row first matters
        // for buildRequirement, which creates the criteria from the first row and then only sets
        // additional limits from the second.
        rows.add(new RequirementData(
                co,
                context.getString(R.string.req_channel_overlap),
                context.getString(R.string.req_channel_overlap_desc),
                Formatting.format(new Object[]{Support.lookup(this, co, TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, co, FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, co, SIX)}, 1, "%.0f", "format(this, *args)"),
                functionLabel(criteriaOfType(co)),
                unitLabel(co, false),
                false
        ));
        // Channel overlap — per-band additional limit
        rows.add(new RequirementData(
                co,
                context.getString(R.string.req_channel_overlap),
                context.getString(R.string.req_channel_overlap_desc),
                Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(co)).get(TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(co)).get(FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(co)).get(SIX)}, 1, "%.0f", "format(this, *args)"),
                context.getString(R.string.min),
                unitLabel(co, true),
                true
        ));

        // Access points — base value (max) + additional limit (min)
        if (showAdvancedRequirements) {
            // Unlike the other base rows, this one hard-codes the max label instead of asking
            // functionLabel, so a rebuilt access-point criterion always gets MOST.
            final Criterion.TypeEnum ap = NUMBER_OF_ACCESS_POINTS;
            rows.add(new RequirementData(
                    ap,
                    context.getString(R.string.req_access_points),
                    context.getString(R.string.req_access_points_desc),
                    Formatting.format(new Object[]{Support.lookup(this, ap, TWO)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, ap, FIVE)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{Support.lookup(this, ap, SIX)}, 1, "%.0f", "format(this, *args)"),
                    context.getString(R.string.max),
                    unitLabel(ap, false),
                    false
            ));
            // The additional-limit row for access points uses the min label and, through unitLabel
            // with true, the dBm unit instead of aps.
            rows.add(new RequirementData(
                    ap,
                    context.getString(R.string.req_access_points),
                    context.getString(R.string.req_access_points_desc),
                    Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(ap)).get(TWO)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(ap)).get(FIVE)}, 1, "%.0f", "format(this, *args)"),
                    Formatting.format(new Object[]{thresholdsByKey(criteriaOfType(ap)).get(SIX)}, 1, "%.0f", "format(this, *args)"),
                    context.getString(R.string.min),
                    unitLabel(ap, true),
                    true
            ));
        }

        // Round trip time
        final Criterion.TypeEnum rtt = PING_RTT;
        rows.add(new RequirementData(
                rtt,
                context.getString(R.string.req_round_trip_time),
                context.getString(R.string.req_round_trip_time_desc),
                Formatting.format(new Object[]{Support.lookup(this, rtt, TWO)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, rtt, FIVE)}, 1, "%.0f", "format(this, *args)"),
                Formatting.format(new Object[]{Support.lookup(this, rtt, SIX)}, 1, "%.0f", "format(this, *args)"),
                functionLabel(criteriaOfType(rtt)),
                unitLabel(rtt, false),
                false
        ));

        // Packet loss — only advanced, shown as percent; missing values become empty text
        if (showAdvancedRequirements) {
            final Criterion.TypeEnum loss = RELATIVE_PING_PACKET_LOSS;
            final String lossName = context.getString(R.string.req_packet_loss);
            final String lossDesc = context.getString(R.string.req_packet_loss_desc);
            // The TWO band reads valuesByKey directly, while FIVE and SIX go through
            // Support.lookup cast to Double; either path may yield null.
            final Double loss24 = valuesByKey(criteriaOfType(loss)).get(TWO);
            final String loss24Text = loss24 != null
                    ? String.format(Locale.ROOT, "%.1f", Double.valueOf(loss24.doubleValue() * 100.0))
                    : "";
            final Double loss5 = (Double) Support.lookup(this, loss, FIVE);
            final String loss5Text = loss5 != null
                    ? String.format(Locale.ROOT, "%.1f", Double.valueOf(loss5.doubleValue() * 100.0))
                    : "";
            final Double loss6 = (Double) Support.lookup(this, loss, SIX);
            final String loss6Text = loss6 != null
                    ? String.format(Locale.ROOT, "%.1f", Double.valueOf(loss6.doubleValue() * 100.0))
                    : "";
            // Name and description were fetched into locals first; the values are the already
            // formatted percentage strings rather than raw numbers.
            rows.add(new RequirementData(
                    loss,
                    lossName,
                    lossDesc,
                    loss24Text,
                    loss5Text,
                    loss6Text,
                    functionLabel(criteriaOfType(loss)),
                    unitLabel(loss, false),
                    false
            ));
        }

        return rows;
    }

    /* ------------------------- helpers for UI -------------------------- */

    public final List<Criterion> criteriaOfType(final Criterion.TypeEnum type) {
        // A null criteria list yields the shared empty list, so callers never see null but also
        // cannot add to the result.
        final List<Criterion> criteria = requirement.getCriteria();
        if (criteria == null) {
            return EmptyList.INSTANCE;
        }
        // Filters by exact type while keeping the requirement's order, which matters to
        // functionLabel because it reads only the first match.
        final ArrayList<Criterion> filtered = new ArrayList<>();
        for (final Criterion c : criteria) {
            if (c.getType() == type) {
                filtered.add(c);
            }
        }
        return filtered;
    }

    /**
     * Maps each band to the additionalLimit of that band's criterion. If several criteria share a
     * band, the last one wins, but the band keeps its first position in the LinkedHashMap. A band
     * with no criterion is simply absent, so get returns null, just as it does for a criterion
     * with no limit set.
     */
    public static LinkedHashMap<FrequencyBand, Double> thresholdsByKey(final List<Criterion> criteria) {
        // collectionSizeOrDefault uses the list size, or 10 if the argument is not a Collection,
        // and mapCapacity scales that for the hash load factor.
        final int capacity = MapsKt.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(criteria, 10));
        // The first map is never sized below 16 entries.
        final Map<FrequencyBand, Criterion> byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Criterion c : criteria) {
            byKey.put(c.getFrequencyBand(), c);
        }
        // Rebuilt from byKey so there is exactly one entry per distinct band.
        final LinkedHashMap<FrequencyBand, Double> map = new LinkedHashMap<>(MapsKt.mapCapacity(byKey.size()));
        for (final Map.Entry<FrequencyBand, Criterion> e : byKey.entrySet()) {
            map.put(e.getKey(), e.getValue().getAdditionalLimit()); // maybe null if not set
        }
        return map;
    }

    /**
     * Same band grouping as thresholdsByKey, but it keeps each criterion's base value instead of
     * its additional limit; the last criterion per band again wins.
     */
    public static LinkedHashMap<FrequencyBand, Double> valuesByKey(final List<Criterion> criteria) {
        final int capacity = MapsKt.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(criteria, 10));
        final Map<FrequencyBand, Criterion> byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Criterion c : criteria) {
            byKey.put(c.getFrequencyBand(), c);
        }
        final LinkedHashMap<FrequencyBand, Double> map = new LinkedHashMap<>(MapsKt.mapCapacity(byKey.size()));
        for (final Map.Entry<FrequencyBand, Criterion> e : byKey.entrySet()) {
            map.put(e.getKey(), e.getValue().getValue()); // maybe null if only additional limit is set
        }
        return map;
    }

    /**
     * Only the first criterion's function decides the label: MOST gives max, and anything else,
     * including an empty list, gives min. Mixed functions across bands are therefore shown as one
     * label.
     */
    public final String functionLabel(final List<? extends Criterion> cs) {
        if (!cs.isEmpty() && cs.get(0).getFunction() == Criterion.FunctionEnum.MOST) {
            return context.getString(R.string.max);
        }
        return context.getString(R.string.min);
    }

    /**
     * Returns the localized unit string for a row. Only channel overlap and access points depend
     * on isAdditionalLimit: aps for the base value, dBm for the additional limit.
     */
    public final String unitLabel(final Criterion.TypeEnum type, final boolean isAdditionalLimit) {
        switch (type) {
            case SIGNAL_STRENGTH:
            case SECONDARY_SIGNAL_STRENGTH:
            case TERTIARY_SIGNAL_STRENGTH:
                return context.getString(R.string.dBm);
            case SIGNAL_TO_NOISE_RATIO:
                return context.getString(R.string.dB);
            case DATA_RATE:
                return context.getString(R.string.mbps);
            case CHANNEL_OVERLAP:
            case NUMBER_OF_ACCESS_POINTS:
                return context.getString(isAdditionalLimit ? R.string.dBm : R.string.aps);
            case PING_RTT:
                return context.getString(R.string.ms);
            case RELATIVE_PING_PACKET_LOSS:
                return context.getString(R.string.percent);
            default:
                // Reached for any enum constant not listed above, so adding a new criterion type
                // without a unit here makes row building throw.
                throw new NoWhenBranchMatchedException();
        }
    }

    /* ----------------------------- builder ---------------------------- */

    public static final class RequirementBuilder {

        /**
         * Turns edited rows back into a new Requirement. Each row updates three criteria, one per
         * band. Rows of the same type merge because upsertCriterion finds and mutates the
         * criterion created by an earlier row. The result is always a non-default requirement with
         * AUTOMATIC noise type and the given id.
         */
        public static Requirement buildRequirement(final ArrayList<RequirementData> items,
                                                   final String requirementName,
                                                   final Context context,
                                                   final UUID id) {
            // The key is the name with every space removed, for example "Office Floor 2" becomes
            // "OfficeFloor2".
            final String key = StringsKt.replace(requirementName, " ", "", false);
            final Requirement.NoiseTypeEnum noiseType = Requirement.NoiseTypeEnum.AUTOMATIC;

            final ArrayList<Criterion> criteriaList = new ArrayList<>();

            // Only RELATIVE_PING_PACKET_LOSS rows are parsed as percentages, mirroring the
            // times-100 display in buildCriteriaRows.
            for (RequirementData d : items) {
                final boolean isLoss = d.type == RELATIVE_PING_PACKET_LOSS;

                final Criterion c24 = upsertCriterion(criteriaList, d.type, TWO, d.value2_4, d.minLabel, d.isAdditionalLimit, isLoss, context);
                final Criterion c5  = upsertCriterion(criteriaList, d.type, FIVE, d.value5, d.minLabel, d.isAdditionalLimit, isLoss, context);
                final Criterion c6  = upsertCriterion(criteriaList, d.type, SIX, d.value6, d.minLabel, d.isAdditionalLimit, isLoss, context);

                // replace at same index or add
                replaceOrAdd(criteriaList, c24);
                // For a criterion that already exists, replaceOrAdd puts the same object back at
                // its own index. For a new one it appends at the end, so criteria keep the order
                // in which rows first mention them.
                replaceOrAdd(criteriaList, c5);
                replaceOrAdd(criteriaList, c6);
            }

            // All fields are set before markCreated is called last.
            final Requirement requirement = new Requirement();
            requirement.setKey(key);
            requirement.setName(requirementName);
            requirement.setIsDefault(false);
            requirement.setNoiseType(noiseType);
            requirement.setCriteria(criteriaList);
            requirement.setId(id);
            requirement.markCreated();

            return requirement;
        }

        /**
         * Finds the first criterion with the same type and band. It replaces that one in place, or
         * appends when there is none, so the list holds at most one criterion per type and band as
         * long as only this method adds to it.
         */
        private static void replaceOrAdd(final ArrayList<Criterion> list, final Criterion c) {
            Criterion found = null;
            for (Criterion x : list) {
                if (x.getType() == c.getType() && x.getFrequencyBand() == c.getFrequencyBand()) {
                    found = x;
                    break;
                }
            }
            // For a missing match the index is the list size, so the add below appends.
            final int idx = found != null ? list.indexOf(found) : list.size();
            if (found != null) {
                list.remove(idx);
            }
            list.add(idx, c);
        }

        /**
         * Upsert a single Criterion for (type, frequencyBand) from raw UI inputs.
         * - function: Max -> MOST, otherwise -> LEAST
         * - percent: when requested, divides by 100
         * - additional limit: when requested, updates only the additional limit of an existing criterion
         * - base value: when not requested, updates value and function of an existing criterion
         */
        public static Criterion upsertCriterion(
                final ArrayList<Criterion> list,
                final Criterion.TypeEnum type,
                final FrequencyBand band,
                final String rawValue,
                final String functionText,
                final boolean isAdditionalLimit,
                final boolean isPercent,
                final Context context
        ) {
            // Unparseable or empty text yields null, which then clears the value or limit rather
            // than leaving the old one.
            final Number num = StringsKt.toDoubleOrNull(rawValue);
            // Example for packet loss: "2.5" parses to 2.5 and is stored as 0.025.
            final Double base = num == null ? null : (isPercent ? num.doubleValue() / 100.0 : num.doubleValue());

            // Compared with the localized max string, so the label text must come from the same
            // Context resources; any other text, including min or null, gives LEAST.
            final Criterion.FunctionEnum function = Objects.equals(functionText, context.getString(R.string.max))
                    ? Criterion.FunctionEnum.MOST
                    : Criterion.FunctionEnum.LEAST;

            Criterion existing = null;
            for (final Criterion x : list) {
                if (x.getType() == type && x.getFrequencyBand() == band) {
                    existing = x;
                    break;
                }
            }

            // Mutating the found criterion is what merges a base row and an additional-limit row
            // of the same type. The object returned is the one already in the list.
            if (existing != null) {
                // An additional-limit row leaves the base value and function untouched, so its own
                // min label has no effect here.
                if (isAdditionalLimit) {
                    existing.setAdditionalLimit(base);
                } else {
                    existing.setValueValue(base);
                    existing.setFunction(function);
                }
                return existing;
            } else {
                // A new criterion is not added to the list here; the caller must pass it to
                // replaceOrAdd, or the next row of the same type will not find it.
                final Criterion c = new Criterion();
                c.setFrequencyBand(band);
                c.setRadioTechnology(RadioTechnology.IEEE802_11);
                c.setTypeValue(type);
                // Exactly one of value and additional limit is set, depending on the row kind. The
                // function is still taken from the row's label even for an additional-limit row.
                c.setValueValue(isAdditionalLimit ? null : base);
                c.setFunction(function);
                c.setAdditionalLimit(isAdditionalLimit ? base : null);
                return c;
            }
        }

    }

}
