package app.domain.interference;

import units.AnalysisMode;

/**
 * <p>Indicates the level of contention. There are 3 possible levels: NONE, LOW, HIGH.
 */
public enum ContentionLevel {

    /**
     * Significant contention exists.
     */
    High("HIGH"),

    /**
     * Contention exists but is minimal.
     */
    Low("LOW"),

    /**
     * No contention exists.
     */
    None("NONE");

    /**
     * The label is the upper-case text, not the constant's name, so name() and label differ for
     * every constant.
     */
    public final String label;

    ContentionLevel(String label) {
        this.label = label;
    }

    /**
     * <p>Power threshold of -85 dBm.</p>
     */
    public static final AnalysisMode lowThreshold = AnalysisMode.fromDbm(-85.0);

    /**
     * <p>SNR threshold.</p>
     */
    public static final double snrThreshold = 25.0;
}
