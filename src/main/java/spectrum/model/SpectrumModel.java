/*
 * Builds a fixed grid of equal bins, each binWidth wide, spanning the channels a SpectrumType
 * selects, and records for every bin which channels overlap it and by how much. update() then
 * spreads each measured sample's power over the bins that sample covers. It adds to power and
 * weight, sums the power per channel, and finally bumps channelPositive or channelNegative for
 * each channel it reached. These arrays accumulate across calls. Passing positive as false negates
 * every contribution, so a spectrum added earlier with true gives its power and weight back and
 * steps the counters down. The constructor builds the grid that update and binIndex both read.
 */
package spectrum.model;

import com.sellenia.ess.model.FrequencyBand;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;
import app.spectrum.data.CompactedSpectrumPart;
import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumBytes;
import units.AnalysisMode;
import units.Bound;
import units.Frequency;
import units.FrequencyRange;
import app.util.Utils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SpectrumModel {
    public static final double binWidth = Frequency.of(2.5).value;
    /**
     * Threshold that a channel's summed sample power must reach in magnitude for update to count
     * it in channelPositive rather than channelNegative.
     */
    public static final AnalysisMode minPower = AnalysisMode.ofDbm(-62);
    public ArrayList<Integer> channelIds;
    /**
     * Maps a channel's item hash to its position in channelIds; that position indexes
     * channelPositive, channelNegative and ChannelWeights.channels.
     */
    public HashMap<Integer, Integer> channelIndex;
    /**
     * One entry per bin, holding the overlapping channel positions and their overlap in bin
     * widths; a bin no channel overlaps gets empty arrays and active false.
     */
    public ChannelWeights[] channelWeights;
    /**
     * Per-channel counters of update calls whose summed power reached minPower (channelPositive)
     * or fell short of it (channelNegative).
     */
    public Double[] channelPositive;
    public Double[] channelNegative;
    /**
     * Per-bin accumulated linear power, with weight holding the summed overlap behind it; both
     * drop when a spectrum is removed.
     */
    public Double[] power;
    public Double[] weight;
    public Double[] binStart;
    public Double[] binEnd;
    public double startFreq;
    public double endFreq;
    public double range;
    public int binCount;

    public SpectrumModel(SpectrumType spectrumType) {
        this.channelIds = new ArrayList<>();
        this.channelIndex = new HashMap<>();
        this.channelWeights = new ChannelWeights[0];
        this.channelPositive = new Double[0];
        this.channelNegative = new Double[0];
        this.power = new Double[0];
        this.weight = new Double[0];
        this.binStart = new Double[0];
        this.binEnd = new Double[0];

        ChannelSet channels;
        // Auto covers the 2.4, 5 and 6 GHz channels. Any SpectrumType other than Auto or Frequency
        // throws.
        if (spectrumType.equals(SpectrumType.Auto.INSTANCE)) {
            channels = ChannelSet.allChannels;
        } else {
            if (!(spectrumType instanceof SpectrumType.Frequency)) {
                throw new NoWhenBranchMatchedException();
            }
            FrequencyBand band = ((SpectrumType.Frequency) spectrumType).band;
            List<Channel> bandChannels;
            if (FrequencyBand.TWO.equals(band)) {
                bandChannels = Channel.buildChannels24();
            } else if (FrequencyBand.FIVE.equals(band)) {
                bandChannels = Channel.buildChannels5();
            } else if (FrequencyBand.SIX.equals(band)) {
                bandChannels = Channel.buildChannels6();
            } else {
                bandChannels = Collections.emptyList();
            }
            channels = new ChannelSet(bandChannels);
        }

        // Round the covered span up to a whole number of bins
        startFreq = channels.getFirst().getFrequencyRange().lower.value;
        double span = channels.getLast().getFrequencyRange().upper.value - startFreq;
        // Worked example: startFreq 100 and span 11 give 11 / 2.5 = 4.4, rounded up to 5 bins, so
        // endFreq is 112.5, range 12.5 and binCount 5.
        endFreq = Math.ceil(span / binWidth) * binWidth + startFreq;
        range = endFreq - startFreq;
        binCount = (int) Math.ceil(range / binWidth);

        Double[] binPowers = new Double[binCount];
        for (int i = 0; i < binCount; i++) {
            binPowers[i] = 0.0D;
        }
        power = binPowers;

        Double[] binWeights = new Double[binCount];
        for (int i = 0; i < binCount; i++) {
            binWeights[i] = 0.0D;
        }
        weight = binWeights;

        // This order defines the channel positions. A duplicated hash stays twice in channelIds,
        // but channelIndex keeps only its later position.
        for (Channel c : (List<Channel>) CollectionsKt.toList(channels.getChannels())) {
            channelIds.add(Utils.getItemHash(c));
        }

        int index = 0;
        for (Channel c : (List<Channel>) CollectionsKt.toList(channels.getChannels())) {
            channelIndex.put(Utils.getItemHash(c), index);
            index++;
        }

        int channelCount = channels.getChannels().size();
        Double[] positive = new Double[channelCount];
        for (int i = 0; i < channelCount; i++) {
            positive[i] = 0.0D;
        }
        channelPositive = positive;

        int negativeCount = channels.getChannels().size();
        Double[] negative = new Double[negativeCount];
        for (int i = 0; i < negativeCount; i++) {
            negative[i] = 0.0D;
        }
        channelNegative = negative;

        ChannelWeights[] weightsPerBin = new ChannelWeights[binCount];
        for (int i = 0; i < binCount; i++) {
            weightsPerBin[i] = ChannelWeights.EMPTY;
        }
        channelWeights = weightsPerBin;

        Double[] starts = new Double[binCount];
        for (int i = 0; i < binCount; i++) {
            starts[i] = 0.0D;
        }
        binStart = starts;

        Double[] ends = new Double[binCount];
        for (int i = 0; i < binCount; i++) {
            ends[i] = 0.0D;
        }
        binEnd = ends;

        for (int bin = 0; bin < binCount; bin++) {
            // Edges come from the bin's fraction of range. Because range is a whole number of
            // bins, this matches startFreq plus bin times binWidth up to rounding: bin 2 of 5 with
            // range 12.5 starts at 105 when startFreq is 100.
            this.binStart[bin] = (double) bin / binCount * range + startFreq;
            this.binEnd[bin] = (double) (bin + 1) / binCount * range + startFreq;
        }

        // Map each bin to the channels overlapping it, weighted by the overlap in bin widths
        for (int bin = 0; bin < binCount; bin++) {
            Bound lower = new Frequency(binStart[bin]);
            Bound upper = new Frequency(binEnd[bin]);
            ArrayList<Integer> binChannels = new ArrayList<>();
            ArrayList<Double> overlaps = new ArrayList<>();
            boolean active = false;

            for (Channel c : (List<Channel>) CollectionsKt.toList(channels.getChannels())) {
                FrequencyRange cRange = c.getFrequencyRange();
                // Edges that only touch do not count as overlap. Once an overlapping channel has
                // been seen, the first channel that does not overlap ends the scan, so only the
                // run of overlapping channels that comes first in channel order is recorded.
                if (cRange.lower.value < upper.value && cRange.upper.value > lower.value) {
                    Integer channelPosition = channelIndex.get(Utils.getItemHash(c));
                    if (channelPosition != null) {
                        binChannels.add(channelPosition);
                    }

                    // Example: a channel from 103 to 110 and the bin from 102.5 to 105 overlap by
                    // 105 - 103 = 2, giving a weight of 0.8 bin widths.
                    double overlap = Math.min(cRange.upper.value, upper.value) - Math.max(cRange.lower.value, lower.value);
                    overlap /= binWidth;
                    overlaps.add(overlap);
                    active = true;
                } else if (active) {
                    break;
                }
            }

            Integer[] channelArray = binChannels.toArray(new Integer[0]);
            Double[] overlapArray = overlaps.toArray(new Double[0]);
            channelWeights[bin] = new ChannelWeights(channelArray, overlapArray, active);
        }

        for (int bin = 0; bin < binCount; bin++) {
            this.power[bin] = 0.0D;
            this.weight[bin] = 0.0D;
        }

        int idCount = channelIds.size();
        for (int i = 0; i < idCount; i++) {
            channelPositive[i] = 0.0D;
            channelNegative[i] = 0.0D;
        }
    }

    /**
     * Returns floor((freq - startFreq) / range * binCount) with no clamping, so frequencies
     * outside the grid give negative indexes or indexes of binCount and above; update skips those.
     * For an end frequency on a boundary, freq first drops by 1 so the sample ends in the bin
     * below. With startFreq 100, range 12.5 and 5 bins, 105 as a start gives bin 2. As an end it
     * becomes 104, which gives 1.6 and so bin 1.
     */
    public final int binIndex(double freq, boolean start) {
        if (!start) {
            // The remainder is taken on freq itself, not on its offset from startFreq; for
            // non-negative freq its ceiling is zero only when freq is an exact multiple of
            // binWidth.
            int remainder = (int) Math.ceil(freq % binWidth);
            if (remainder == 0) {
                --freq;
            }
        }

        freq -= startFreq;
        double bins = binCount;
        double span = range;
        double scaled = (freq /= span) * bins;
        int bin = (int) Math.floor(scaled);
        return bin;
    }

    /**
     * Does nothing for a spectrum lying wholly outside startFreq to endFreq, and skips parts that
     * lie outside it. Each byte of a part is one sample, step wide, starting where the previous
     * one ended. Its power is split over the bins it covers in proportion to overlap and passed on
     * to the channels of those bins by their weights. Each channel reached is then counted once
     * for this call.
     */
    public final void update(Spectrum spectrum, boolean positive) {
        double bound = spectrum.frequencyInterval.lower.value;
        if (bound > endFreq) {
            return;
        } else {
            bound = spectrum.frequencyInterval.upper.value;
            if (bound < startFreq) {
                return;
            }

            // channelDiff sums the signed power this call gives each channel; channelTouched marks
            // channels that at least one in-range bin reached.
            int diffCount = channelIds.size();
            Double[] channelDiff = new Double[diffCount];
            for (int i = 0; i < diffCount; i++) {
                channelDiff[i] = 0.0D;
            }

            int touchedCount = channelIds.size();
            Boolean[] channelTouched = new Boolean[touchedCount];
            for (int i = 0; i < touchedCount; i++) {
                channelTouched[i] = false;
            }

            // Label lets the inner sample loop move straight on to the next part.
            parts:
            for (CompactedSpectrumPart part : (List<CompactedSpectrumPart>) spectrum.spectrumParts.allParts) {
                FrequencyRange interval = part.frequencyInterval;
                double prev = interval.lower.value;
                if (prev > endFreq) {
                    continue;
                }

                double partEnd = interval.upper.value;
                if (partEnd < startFreq) {
                    continue;
                }

                double step = part.resolutionFrequency;
                SpectrumBytes levels = part.measurements;
                // A part without bytes is skipped; later parts and the channel counters are still
                // processed.
                if (levels == null || levels.bytes == null) {
                    continue;
                }
                byte[] bytes = levels.bytes;

                int sample = 0;
                while (true) {
                    int fromBin = this.binIndex(prev, true);
                    double to = prev + step;
                    int toBin = this.binIndex(to, false);

                    // When fromBin exceeds toBin the sample adds nothing; otherwise every bin from
                    // fromBin to toBin is visited, and bins outside the grid are skipped.
                    if (fromBin <= toBin) {
                        for (int bin = fromBin; ; ++bin) {
                            if (bin >= 0 && bin < binCount) {
                                // Overlap of the sample with the bin, in bin widths. Example: bin
                                // 102.5 to 105 and a sample from 104 to 106 overlap by 1, giving
                                // 0.4.
                                double w = Math.min(binEnd[bin].doubleValue(), to) - Math.max(binStart[bin].doubleValue(), prev);
                                w /= binWidth;
                                if (!positive) {
                                    w = -w;
                                }
                                // Sample byte encodes dBm as value / 2 - 134
                                double p = binWidth / step * AnalysisMode.fromDbm((bytes[sample] & 0xff) / 2.0 - 134.0).power * w;
                                power[bin] = power[bin] + p;
                                weight[bin] = weight[bin] + w;
                                ChannelWeights chw = channelWeights[bin];
                                if (chw.active) {
                                    int count = chw.channels.length;
                                    for (int k = 0; k < count; k++) {
                                        int channel = chw.channels[k];
                                        double current = channelDiff[channel];
                                        // Each channel of the bin gets its overlap weight times p.
                                        channelDiff[channel] = chw.weights[k] * p + current;
                                        channelTouched[chw.channels[k].intValue()] = true;
                                    }
                                }
                            }

                            if (bin == toBin) {
                                break;
                            }
                        }
                    }

                    ++sample;
                    // A part ends once the next sample would start at or past the part's upper
                    // bound, or when its bytes run out, whichever comes first.
                    if (!(to < partEnd) || sample >= bytes.length) {
                        continue parts;
                    }
                    prev = to;
                }
            }

            int channelCount = channelIds.size();
            for (int i = 0; i < channelCount; i++) {
                if (channelTouched[i]) {
                    // The magnitude is compared, so a removal, whose sum is negative, picks the
                    // same counter as the matching addition.
                    double diff = Math.abs(channelDiff[i].doubleValue());
                    new AnalysisMode(diff);
                    if (diff >= minPower.power) {
                        if (positive) {
                            double dx = channelPositive[i];
                            channelPositive[i] = dx + 1;
                        } else if (channelPositive[i] > 0.0D) {
                            double dx = channelPositive[i];
                            channelPositive[i] = dx - 1;
                        } else if (channelPositive[i] < 0.0D) {
                            channelPositive[i] = 0.0D;
                        }
                    } else if (positive) {
                        double dx = channelNegative[i];
                        channelNegative[i] = dx + 1;
                    } else if (channelNegative[i] > 0.0D) {
                        double dx = channelNegative[i];
                        channelNegative[i] = dx - 1;
                    } else if (channelNegative[i] < 0.0D) {
                        channelNegative[i] = 0.0D;
                    }
                }
            }
        }
    }
}
