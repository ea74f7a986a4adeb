package phy;

/**
 * 802.11 PHY standards. shortBandString is the letter suffix of the standard, e.g. "ax" for
 * 802.11ax; bandName is the Wi-Fi generation it is known by, e.g. "Wi-Fi 6". UNKNOWN has neither.
 */
public enum PhyMode {
    A("a", "Wi-Fi 2"),
    B("b", "Wi-Fi 1"),
    G("g", "Wi-Fi 3"),
    N("n", "Wi-Fi 4"),
    AC("ac", "Wi-Fi 5"),
    AX("ax", "Wi-Fi 6"),
    UNKNOWN("", "");

    public final String shortBandString;
    public final String bandName;

    PhyMode(String shortBandString, String bandName) {
        this.shortBandString = shortBandString;
        this.bandName = bandName;
    }
}
