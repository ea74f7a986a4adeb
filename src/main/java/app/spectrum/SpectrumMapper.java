/*
 * Turns a completed sweep result into a Spectrum record for an RxJava stream. It copies the
 * sweep's id, interval, aggregate and time. It walks the raw parts in order, collects runs of
 * parts that touch end to start and share one frequency step, and merges each run through
 * SweepController.mergeSweep. The merged parts are then filed into the two, five or six GHz group
 * by the integer end of their interval. Alongside, it tracks the lowest start and highest end over
 * all non-null raw parts, which become the record's frequency interval. The owning
 * SpectrumProvider is read only for its spectrumBuilder.
 */
package app.spectrum;

import units.Frequency;
import units.FrequencyRange;
import app.replay.SweepController;
import app.spectrum.data.CompactedSpectrumPart;
import app.spectrum.data.RawSpectrumObject;
import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumCompleteResult;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumMapper<T, R> implements Function {

    public final SpectrumProvider owner;

    public SpectrumMapper(final SpectrumProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object obj) {
        final SpectrumCompleteResult spectrumResult = (SpectrumCompleteResult) obj;
        Intrinsics.checkNotNullParameter(spectrumResult, "spectrumResult");
        // The interval and grouped parts of this record are set only at the end, after all raw
        // parts are processed.
        final Spectrum record = new Spectrum(spectrumResult.sweepId, spectrumResult.sweepInterval, spectrumResult.sweepIntervalAggregate, spectrumResult.sweepMillis);
        final SweepController sweepController = owner.spectrumBuilder;
        final ArrayList<RawSpectrumObject> rawSpectrumObject = spectrumResult.rawSpectrumObjects;
        sweepController.getClass();
        Intrinsics.checkNotNullParameter(rawSpectrumObject, "rawSpectrumObject");
        final var twoGhzParts = new ArrayList<CompactedSpectrumPart>();
        final var fiveGhzParts = new ArrayList<CompactedSpectrumPart>();
        final var sixGhzParts = new ArrayList<CompactedSpectrumPart>();
        final var allParts = new ArrayList<CompactedSpectrumPart>();
        // sameTypePart holds the run being built. allParts collects each run after it is merged,
        // in input order, so the groups keep that order.
        final var sameTypePart = new ArrayList<RawSpectrumObject>();
        if (rawSpectrumObject.isEmpty()) {
            twoGhzParts.size();
            fiveGhzParts.size();
            sixGhzParts.size();
            CollectionsKt.plus(sixGhzParts, CollectionsKt.plus(fiveGhzParts, twoGhzParts));
        }
        // -1 marks that no part has been seen yet. first becomes the lowest frequencyFrom and last
        // the highest frequencyTo; for example parts 2400-2450 and 2450-2500 give 2400 and 2500.
        long first = -1L;
        long last = -1L;
        for (final RawSpectrumObject current : (ArrayList<RawSpectrumObject>) CollectionsKt.toMutableList(rawSpectrumObject)) {
            // A null entry is skipped without closing the run, so the parts on either side of it
            // can still join.
            if (current == null) {
                continue;
            }
            if (first == -1L || first > current.frequencyFrom) {
                first = current.frequencyFrom;
            }
            if (last == -1L || last < current.frequencyTo) {
                last = current.frequencyTo;
            }
            if (sameTypePart.isEmpty()) {
                sameTypePart.add(current);
                int length = current.values.length;
            } else {
                final Object value = sameTypePart.get(sameTypePart.size() - 1);
                Intrinsics.checkNotNullExpressionValue(value, "joinPart[joinPart.size - 1]");
                final RawSpectrumObject previous = (RawSpectrumObject) value;
                // A gap or a different step closes the current run of joined parts.
                if (previous.frequencyTo != current.frequencyFrom ||
                    !Intrinsics.areEqual(SweepController.frequencyStep(previous), SweepController.frequencyStep(current))) {
                    // If mergeSweep returns null, the run is dropped, but its frequencies have
                    // already counted toward first and last.
                    final CompactedSpectrumPart compacted = SweepController.mergeSweep(sameTypePart);
                    if (compacted != null) {
                        allParts.add(compacted);
                    }
                    // The run is cleared before current is added, so current starts the next run
                    // instead of joining the closed one.
                    sameTypePart.clear();
                    sameTypePart.add(current);
                    int length = current.values.length;
                    continue;
                }
                sameTypePart.add(current);
                int length = current.values.length;
            }
        }
        final Pair pair2;
        // With an empty list or only null entries, the interval becomes -1 to -1 and all three
        // groups are empty lists.
        if (first == -1L && last == -1L) {
            EmptyList empty;
            pair2 = new Pair<>(new Pair<>(first, last), new Spectrum.GroupedParts(empty = EmptyList.INSTANCE, empty, empty));
        } else {
            // The last run is still open when the loop ends; without this flush, its parts would
            // be missing from every group.
            if (!sameTypePart.isEmpty()) {
                final CompactedSpectrumPart compacted = SweepController.mergeSweep(sameTypePart);
                if (compacted != null) {
                    allParts.add(compacted);
                }
            }
            // Sort the parts into bands by the end of their frequency interval.
            for (final CompactedSpectrumPart part : allParts) {
                // Each range is half-open: an end of 2484 goes to the two GHz group and 5900 to
                // none. A part outside every range is left out of all groups but still counts
                // toward the interval.
                final int mhz = part.frequencyInterval.end.toInt();
                boolean inSixGhz = false;
                final boolean inTwoGhz = 2401 <= mhz && mhz < 2563;
                if (inTwoGhz) {
                    twoGhzParts.add(part);
                } else {
                    final boolean inFiveGhz = 5030 <= mhz && mhz < 5896;
                    if (inFiveGhz) {
                        fiveGhzParts.add(part);
                    } else {
                        if (5945 <= mhz && mhz < 7146) {
                            inSixGhz = true;
                        }
                        if (inSixGhz) {
                            sixGhzParts.add(part);
                        }
                    }
                }
            }
            pair2 = new Pair<>(new Pair<>(first, last), new Spectrum.GroupedParts(twoGhzParts, fiveGhzParts, sixGhzParts));
        }
        final Pair bounds = (Pair) pair2.getFirst();
        final Spectrum.GroupedParts groupedParts = (Spectrum.GroupedParts) pair2.getSecond();
        final Long from = (Long) bounds.getFirst();
        final Long to = (Long) bounds.getSecond();
        // The bounds come back as boxed Longs from the pair and are widened to doubles for
        // Frequency.
        final double start = (from != null) ? from.longValue() : 0.0;
        final double end = (to != null) ? to.longValue() : 0.0;
        record.frequencyInterval = new FrequencyRange(new Frequency(start), new Frequency(end));
        Intrinsics.checkNotNullParameter(groupedParts, "<set-?>");
        record.spectrumParts = groupedParts;
        return record;
    }
}
