/*
 * Static registry from PhyMode to its RateCalculator, filled once when the class loads. A returns
 * 54 through HtRateCalculator mode 0, B returns 11, and G returns 54 through VhtRateCalculator
 * mode 1. N, AC and AX compute rates.
 */
package phy.rate;

import java.util.HashMap;
import phy.PhyMode;

public final class RateCalculators {
    public static HashMap calculators;
    static {
        calculators = new HashMap();
        calculators.put(PhyMode.A, new HtRateCalculator(0));
        calculators.put(PhyMode.B, new LegacyRateCalculator());
        calculators.put(PhyMode.G, new VhtRateCalculator(1));
        calculators.put(PhyMode.N, new HtRateCalculator(1));
        calculators.put(PhyMode.AC, new VhtRateCalculator(0));
        calculators.put(PhyMode.AX, new HeRateCalculator());
    }
}
