/*
 * Rate calculator with a fixed mode. Mode 0 always returns 54.0. Any other mode asks
 * AppUtils.htDataRate for the rate, passing the HT capabilities' max-rate MCS index, whether the
 * bandwidth is 40 MHz, and whether the guard-interval code equals 2.
 */
package phy.rate;

import wifi.elements.ElementSet;
import wifi.elements.HtCapabilities;
import phy.PhyMode;
import app.regulatory.model.Bandwidth;
import app.spectrum.AppUtils;
import util.BitUtil;

public final class HtRateCalculator implements RateCalculator {
    public final int mode;

    public HtRateCalculator(int n) {
        super();
        this.mode = n;
    }

    @Override // phy.rate.RateCalculator
    public final double rate(ElementSet elements, Bandwidth MHZ) {
        switch (this.mode) {
            case 0:
                return 54.0;
            default:
                boolean is40MHz = Bandwidth.BW_40.equals(MHZ);
                PhyMode phyMode = PhyMode.N;
                int guardInterval = AppUtils.guardInterval(phyMode, elements, MHZ);
                HtCapabilities htCapabilities = (HtCapabilities) elements.getElement(HtCapabilities.class);
                int mcsIndex;
                // Without an HtCapabilities element, the MCS index passed on is -1.
                if (htCapabilities != null) mcsIndex = htCapabilities.maxRateMcsIndex;
                else mcsIndex = -1;
                return AppUtils.htDataRate(mcsIndex, is40MHz, BitUtil.equal(2, guardInterval));
        }
    }

}
