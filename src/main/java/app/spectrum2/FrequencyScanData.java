/*
 * Holds one plotted point: a horizontal position that SpectrumView later multiplies by the view
 * width, and a level truncated to whole dBm.
 */
package app.spectrum2;

public final class FrequencyScanData {
    public final double frequencyApprox;
    public final int dbm;

    public FrequencyScanData(double frequencyApprox, int dbm) {
        this.frequencyApprox = frequencyApprox;
        this.dbm = dbm;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FrequencyScanData(frequencyApprox: ");
        stringBuilder.append(this.frequencyApprox);
        stringBuilder.append(", dbm: ");
        stringBuilder.append(this.dbm);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
