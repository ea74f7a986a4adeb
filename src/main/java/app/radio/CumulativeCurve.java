/*
 * Maps a frequency to a position from 0 to 1 across a list of frequency ranges placed end to end,
 * skipping the gaps between them. The constructor sums all range widths, then records each range's
 * edges, its width, its share of the total and the running share before it. cumulativeAt uses
 * these arrays to interpolate linearly inside a range and to snap frequencies in a gap to the next
 * range's start.
 */
package app.radio;

import units.Frequency;
import units.FrequencyRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CumulativeCurve {
    /**
     * Running shares at the start of each range after the first, where one range hands over to the
     * next.
     */
    public final ArrayList<Double> breakpoints;
    public double[] cumulative;
    public final List<FrequencyRange> channels;
    public double[] fractions;
    /**
     * The start and end of range i sit at indexes 2i and 2i+1, and the lookup scans them in order,
     * so the ranges must be in ascending order.
     */
    public double[] points;
    public double[] widths;

    public CumulativeCurve(ArrayList channels) {
        this.channels = channels;
        this.breakpoints = new ArrayList<>();
        this.points = new double[channels.size() << 1];
        this.widths = new double[channels.size()];
        this.fractions = new double[channels.size()];
        this.cumulative = new double[channels.size()];
        // Accumulates the total width of all ranges. For example, widths 20 and 60 give 80, which
        // divides every fraction.
        Frequency frequency = new Frequency(0.0d);
        Iterator it = ((ArrayList) channels).iterator();
        while (it.hasNext()) {
            FrequencyRange range = (FrequencyRange) it.next();
            Frequency frequency2 = (Frequency) frequency.plus(frequency.value + range.width.value);
            frequency = frequency2;
        }
        double d = 0.0d;
        Iterator<FrequencyRange> it2 = this.channels.iterator();
        int i = 0;
        while (it2.hasNext()) {
            FrequencyRange next = it2.next();
            int i2 = i + 1;
            double[] dArr = this.points;
            int i3 = i << 1;
            dArr[i3] = next.start.value;
            dArr[i3 + 1] = next.end.value;
            this.widths[i] = next.width.value;
            this.fractions[i] = next.width.value / frequency.value;
            // A range's cumulative value is the sum of the shares of the ranges before it. With
            // widths 20 and 60, the second range starts at 0.25.
            this.cumulative[i] = d;
            if (!(d == 0.0d)) {
                this.breakpoints.add(Double.valueOf(d));
            }
            d += next.width.value / frequency.value;
            i = i2;
        }
    }

    public final double cumulativeAt(double d) {
        // Frequencies below the first start or above the last end give NaN, not a clamped value.
        if (d < this.points[0]) {
            return Double.NaN;
        }
        double[] dArr = this.points;
        if (d > dArr[dArr.length - 1]) {
            return Double.NaN;
        }
        int length = this.widths.length;
        for (int i = 0; i < length; i++) {
            int i2 = i << 1;
            double[] dArr2 = this.points;
            double d2 = dArr2[i2];
            // A frequency in the gap before range i, or exactly on its start, maps to that range's
            // starting share.
            if (d <= d2) {
                return this.cumulative[i];
            }
            if (d <= dArr2[i2 + 1]) {
                double[] dArr3 = this.cumulative;
                double d3 = dArr3[i];
                // Linear interpolation inside range i. With ranges 100-120 and 200-260, 230 gives
                // (230-200)/60*0.75+0.25 = 0.625.
                return (d - d2) / this.widths[i] * this.fractions[i] + d3;
            }
        }
        return 1.0d;
    }
}
