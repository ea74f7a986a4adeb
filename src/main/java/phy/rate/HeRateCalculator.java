/*
 * Estimates an 802.11ax (HE) data rate for one bandwidth from an element set. It looks up the
 * highest HE MCS advertised for the stream count, takes that MCS's per-stream McsEntry rate, and
 * scales it by a bandwidth factor and the number of spatial streams. The result is NaN when HE
 * capabilities are missing, no MCS is supported, or the guard interval or bandwidth is not
 * recognised.
 */
package phy.rate;

import wifi.elements.ElementSet;
import app.wifi.he.HeCapabilitiesElement;
import app.wifi.he.HeMcsMap;
import phy.PhyMode;
import app.regulatory.model.Bandwidth;
import app.spectrum.AppUtils;
import util.BitUtil;
import wifi.McsEntry;

public final class HeRateCalculator implements RateCalculator {
    @Override // phy.rate.RateCalculator
    public final double rate(ElementSet elementSet, Bandwidth bandwidth) {
        PhyMode phyMode = PhyMode.AX;
        int guardInterval = AppUtils.guardInterval(phyMode, elementSet, bandwidth);
        boolean unsupported = false;
        // The guard-interval code picks the second argument to McsEntry.rateFor: code 3 gives
        // 13.6, 4 gives 14.4 and 5 gives 16.0. Any other code gives NaN, and therefore a NaN rate.
        double g0_8us = BitUtil.equal(3, guardInterval) ? 13.600000000000001d : BitUtil.equal(4, guardInterval) ? 14.4d : BitUtil.equal(5, guardInterval) ? 16.0d : Double.NaN;
        int spatialStreams = AppUtils.spatialStreams(phyMode, elementSet);
        HeCapabilitiesElement heCapabilities = (HeCapabilitiesElement) elementSet.getElement(HeCapabilitiesElement.class);
        short mcsIndex = (short) -1;
        if (heCapabilities != null) {
            HeMcsMap.McsSupport mcsSupport = heCapabilities.mcsSet.highestIndex.getMcs(spatialStreams);
            if (!HeMcsMap.McsSupport.NOT_SUPPORTED.equals(mcsSupport)) {
                mcsIndex = mcsSupport.maxMcs;
            }
        }
        // mcsIndex stays -1 when capabilities are absent or the stream count is NOT_SUPPORTED,
        // which returns NaN. A max MCS matching none of the 0-11, 0-9 or 0-7 maxima also yields
        // NaN.
        if (mcsIndex > 0) {
            McsEntry entry = McsEntry.IEEE80211_AX_HE_MCS7_noDCM;
            if (mcsIndex == HeMcsMap.McsSupport.MCS_0_11.maxMcs) {
                entry = McsEntry.IEEE80211_AX_HE_MCS11_noDCM;
            } else if (mcsIndex == HeMcsMap.McsSupport.MCS_0_9.maxMcs) {
                entry = McsEntry.IEEE80211_AX_HE_MCS9_noDCM;
            } else {
                if (mcsIndex == HeMcsMap.McsSupport.MCS_0_7.maxMcs) {
                    entry = McsEntry.IEEE80211_AX_HE_MCS7_noDCM;
                } else {
                    unsupported = true;
                }
            }
            double rate = unsupported ? Double.NaN : McsEntry.rateFor(entry, g0_8us);
            // Bandwidth factor relative to 20 MHz: 1, 2, about 4.188 at 80 and about 8.376 at 160;
            // other bandwidths give NaN. Example: 40 MHz, 2 streams and per-stream rate r give 4r.
            double modifier = Bandwidth.BW_160.equals(bandwidth) ? 8.376068376068377d : Bandwidth.BW_80.equals(bandwidth) ? 4.188034188034188d : Bandwidth.BW_40.equals(bandwidth) ? 2.0d : Bandwidth.BW_20.equals(bandwidth) ? 1.0d : Double.NaN;
            return modifier * rate * spatialStreams;
        }
        return Double.NaN;
    }

}
