/*
 * Accumulates spectrum sweeps into a density grid in counts, where each cell tallies how often a
 * sweep crossed one dBm row at one pixel column, weighted by the sweep's sweepInterval.
 * applyUpdate adds or subtracts a sweep and can also rebuild linePoints, the pixel trace of the
 * newest sweep. reset must run after width is set and before any update, because it sizes counts
 * to dbmRange rows times width columns.
 */
package app.spectrum2;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import units.AnalysisMode;
import app.chart.ChannelModelBase;
import app.spectrum.data.CompactedSpectrumPart;
import app.spectrum.data.Spectrum;
import app.spectrum.data.SpectrumBytes;
import app.spectrum.data.SpectrumUpdate;
import app.ui.ColorPalette;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import me.t_2;

public final class SpectrumView extends ChannelModelBase {
    public boolean running;
    public int[] pixels;
    /**
     * Running sum of sweepInterval over added sweeps minus removed ones.
     */
    public int totalCount;
    public int width;
    public int height;
    public final PublishSubject<SpectrumUpdate> updates;
    /**
     * Flat row-major grid: index is (dbm - minDbm) * width + x.
     */
    public ArrayList counts;
    public ArrayList gradient;
    public LinkedHashMap entriesById;
    /**
     * Maps pixel column to pixel row for the most recently added sweep.
     */
    public LinkedHashMap linePoints;
    /**
     * minDbm, maxDbm and dbmRange must agree (range = max - min) so every clamped level has a grid
     * row.
     */
    public int minDbm;
    public int maxDbm;
    public int dbmRange;
    public Paint clearPaint;
    public final Paint bitmapPaint;
    public final Paint linePaint;

    public SpectrumView(Resources resources) {
        super(resources);
        PublishSubject<SpectrumUpdate> create = PublishSubject.create();
        this.updates = create;
        this.counts = new ArrayList();
        ArrayList arrayList = new ArrayList(100);
        for (int i = 0; i < 100; i++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        this.gradient = arrayList;
        this.entriesById = new LinkedHashMap();
        this.linePoints = new LinkedHashMap();
        this.minDbm = -95;
        this.maxDbm = -25;
        this.dbmRange = 70;
        this.clearPaint = new Paint(1);
        this.bitmapPaint = new Paint(1);
        this.linePaint = new Paint();
        ArrayList arrayList1 = new ArrayList(100);
        for (int i = 0; i < 100; i++) {
            arrayList1.add(Float.valueOf(0.0f));
        }
        this.gradient = arrayList1;
        int size = arrayList1.size();
        // Fills gradient with (i / 99)^0.35, rising fast early: index 0 gives 0, index 49 about
        // 0.78, index 99 gives 1.
        for (int i = 0; i < size; i++) {
            ArrayList gradient = this.gradient;
            gradient.set(i, Float.valueOf((float) Math.pow((float) i / (gradient.size() - 1), 0.35f)));
        }
        this.clearPaint.setColor(0);
        // CLEAR mode makes this paint erase whatever it draws over.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.bitmapPaint.setDither(true);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.linePaint.setDither(true);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        ColorPalette.ColorFactory companion = ColorPalette.colorFactory;
        this.linePaint.setColor(ColorPalette.ColorFactory.fromRgb(resources.getColor(R.color.blue)).toArgb());
    }

    /**
     * sign is +1 to add a sweep and -1 to remove it; SpectrumUpdateConsumer passes redrawLine true
     * only when adding.
     */
    public final void applyUpdate(Spectrum spectrum, int sign, boolean redrawLine) {
        if (redrawLine) {
            this.linePoints.clear();
        }
        Integer sweepCount = spectrum.sweepInterval;
        // A null sweepInterval gives a delta of 0, so the grid is unchanged, though the line trace
        // is still rebuilt.
        int count = sweepCount != null ? sweepCount.intValue() : 0;
        int total = this.totalCount;
        int delta = count * sign;
        this.totalCount = total + delta;
        ArrayList scanData = new ArrayList();
        // Band ordinal 0, 1 and 2 select the two, five and six part lists; any other band yields
        // nothing.
        int ordinal = this.band.ordinal();
        List parts;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    parts = CollectionsKt.emptyList();
                } else {
                    parts = spectrum.spectrumParts.six;
                }
            } else {
                parts = spectrum.spectrumParts.five;
            }
        } else {
            parts = spectrum.spectrumParts.two;
        }
        if (!parts.isEmpty()) {
            for (CompactedSpectrumPart part : (List<CompactedSpectrumPart>) parts) {
                ArrayList partData = new ArrayList();
                SpectrumBytes measurements = part.measurements;
                ArrayList levels = null;
                if (measurements != null) {
                    byte[] bytes = measurements.bytes;
                    if (bytes != null) {
                        levels = new ArrayList();
                        // For example a byte of 0xFF becomes 127.5 - 134 = -6.5 dBm, and 0 becomes
                        // -134 dBm.
                        for (byte value : bytes) {
                            DecimalFormat decimalFormat = AnalysisMode.decimalFormat;
                            // Each unsigned byte is a level in half-dB steps above -134 dBm.
                            levels.add(Float.valueOf(((float) (value & 255) / 2.0f) - 134.0f));
                        }
                    }
                }
                if (levels != null) {
                    ArrayList partScanData = new ArrayList();
                    double frequency = part.frequencyInterval.start.frequency;
                    double step = part.resolutionFrequency;
                    int index = 0;
                    // Steps from the start to the end frequency inclusive, pairing the n-th step
                    // with the n-th level, so levels needs at least one entry per step. A NaN
                    // position drops that point but still advances the index.
                    do {
                        double position = this.analyzer.cumulativeAt(frequency);
                        if (!Double.isNaN(position)) {
                            partScanData.add(new FrequencyScanData(position, (int) ((Number) levels.get(index)).floatValue()));
                        }
                        frequency += step;
                        index++;
                    } while (frequency <= part.frequencyInterval.end.frequency);
                    partData.addAll(partScanData);
                }
                scanData.addAll(partData);
            }
        }
        if (scanData.size() <= 0) {
            return;
        }
        int last = scanData.size() - 1;
        int i = 0;
        // Walks consecutive pairs; the final point only serves as the end of the last segment.
        while (i < last) {
            FrequencyScanData current = (FrequencyScanData) scanData.get(i);
            i++;
            FrequencyScanData next = (FrequencyScanData) (i >= scanData.size() - 1 ? t_2.K1(scanData) : scanData.get(i));
            int dbm = current.dbm;
            int minDbm = this.minDbm;
            // Levels at or below minDbm are skipped, and levels at or above maxDbm clamp to maxDbm
            // - 1, keeping the row within 0 to dbmRange - 1: -95 is dropped, -25 lands in row 69.
            if (dbm <= minDbm) {
                continue;
            }
            int maxDbm = this.maxDbm;
            if (dbm >= maxDbm) {
                dbm = maxDbm - 1;
            }
            double width = this.width;
            int startX = (int) (current.frequencyApprox * width);
            int endX = (int) (next.frequencyApprox * width);
            // When two points fall in the same column, only the one whose successor lands in a
            // different column is counted.
            if (startX == endX) {
                continue;
            }
            // With width 200, a level of -60 gives row 35 and an offset of 7000, so startX 10
            // updates cell 7010.
            int rowOffset = Math.abs((dbm - minDbm) / 1) * this.width;
            ArrayList counts = this.counts;
            int index = rowOffset + startX;
            counts.set(index, ((Number) counts.get(index)).intValue() + delta);
            int gap = endX - startX;
            // Short gaps between neighbouring points are filled in.
            if (2 <= gap && gap < 8) {
                int level = dbm / 1;
                float height = this.height;
                // Puts minDbm at the bottom and maxDbm at the top: height 140 and level -60 give
                // 140 - 35 / 70 * 140 = 70.
                int y = (int) (height - (float) (level - this.minDbm) / this.dbmRange * height);
                for (int x = startX + 1; x < endX; x++) {
                    ArrayList counts1 = this.counts;
                    int index1 = rowOffset + x;
                    counts1.set(index1, ((Number) counts1.get(index1)).intValue() + delta);
                    if (redrawLine) {
                        this.linePoints.put(x, y);
                    }
                }
            }
            if (redrawLine) {
                int level = dbm / 1;
                float height = this.height;
                int y = (int) (height - (float) (level - this.minDbm) / this.dbmRange * height);
                this.linePoints.put(startX, y);
            }
        }
    }

    /**
     * Zeroes counts and pixels at dbmRange * width entries, so a width of 300 gives 21000 cells.
     * linePoints and running are left as they are.
     */
    public final void reset() {
        this.totalCount = 0;
        this.entriesById.clear();
        int size = this.dbmRange * this.width;
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(Integer.valueOf(0));
        }
        this.counts = list;
        int pixelCount = this.dbmRange * this.width;
        int[] buffer = new int[pixelCount];
        for (int j = 0; j < pixelCount; j++) {
            buffer[j] = 0;
        }
        this.pixels = buffer;
    }
}
