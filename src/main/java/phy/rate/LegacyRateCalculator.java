/*
 * Returns 11.0 for any element set and bandwidth; RateCalculators uses it for PhyMode.B.
 */
package phy.rate;

import wifi.elements.ElementSet;
import app.regulatory.model.Bandwidth;

public final class LegacyRateCalculator implements RateCalculator {
    @Override // phy.rate.RateCalculator
    public final double rate(ElementSet elementSet, Bandwidth bandwidth) {
        return 11.0d;
    }
}
