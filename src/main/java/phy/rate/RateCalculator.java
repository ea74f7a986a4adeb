/*
 * Computes a rate from an element set and a bandwidth; ZERO is a shared implementation that always
 * returns 0.0.
 */
package phy.rate;

import wifi.elements.ElementSet;
import app.regulatory.model.Bandwidth;

public interface RateCalculator {
    RateCalculator ZERO = new RateCalculator() {
        @Override // phy.rate.RateCalculator
        public final double rate(ElementSet elements, Bandwidth MHZ) {
            return 0.0d;
        }
    };

    double rate(ElementSet elementSet, Bandwidth bandwidth);
}
