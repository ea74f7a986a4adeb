/*
 * Estimates a VHT (PhyMode.AC) rate in mode 0 and returns a fixed 54.0 in any other mode. The AC
 * path reads the rx MCS map for the stream count and maps MCS 0-7, 0-8 or 0-9 to McsEntry rows,
 * swapping MCS 9 for MCS 8 on listed bandwidth and stream combinations. It then multiplies the
 * per-stream rate by a bandwidth factor and the stream count.
 */
package phy.rate;

import wifi.elements.ElementSet;
import wifi.elements.VhtCapabilitiesElement;
import wifi.elements.VhtMcsMap;
import phy.PhyMode;
import app.regulatory.model.Bandwidth;
import app.spectrum.AppUtils;
import util.BitUtil;
import wifi.McsEntry;

public final class VhtRateCalculator implements RateCalculator {
    public final int mode;

    public VhtRateCalculator(int mode) {
        this.mode = mode;
    }

    @Override // phy.rate.RateCalculator
    public final double rate(ElementSet elements, Bandwidth MHZ) {
        switch (this.mode) {
            case 0:
                PhyMode phyMode = PhyMode.AC;
                int supportedPhyFlag = AppUtils.guardInterval(phyMode, elements, MHZ);
                int spatialStreams = AppUtils.spatialStreams(phyMode, elements);
                // Guard-interval code 2 selects 3.6 as the rateFor argument; any other code
                // selects 4.0.
                double g4us = BitUtil.equal(2, supportedPhyFlag) ? 3.6d : 4.0d;
                VhtCapabilitiesElement vhtCapabilitiesElement = (VhtCapabilitiesElement) elements.getElement(VhtCapabilitiesElement.class);
                // Stays -1 when capabilities are missing, the stream count is NOT_SUPPORTED, or
                // the map value is none of 0-7, 0-8 or 0-9; the rate is then NaN.
                Short maxMcsIndex = (short) -1;
                if (vhtCapabilitiesElement != null) {
                    VhtMcsMap.VhtMcs vhtMcs = vhtCapabilitiesElement.vhtMcsSet.rxMcsMap.mcsFor(spatialStreams);
                    if (!VhtMcsMap.VhtMcs.NOT_SUPPORTED.equals(vhtMcs)) {
                        if (VhtMcsMap.VhtMcs.MCS_0_7.equals(vhtMcs)) {
                            maxMcsIndex = (short) 7;
                        } else if (VhtMcsMap.VhtMcs.MCS_0_8.equals(vhtMcs)) {
                            maxMcsIndex = (short) 8;
                        } else if (VhtMcsMap.VhtMcs.MCS_0_9.equals(vhtMcs)) {
                            maxMcsIndex = (short) 9;
                        }
                    }
                }
                short maxMcsIndex2 = maxMcsIndex;
                double d = Double.NaN;
                if (maxMcsIndex2 > 0) {
                    McsEntry entry;
                    if (maxMcsIndex2 == 9) {
                        entry = McsEntry.IEEE80211_AC_87;
                        // Fall back to MCS 8 for these bandwidth/stream combinations
                        boolean mcs9Invalid = false;
                        // Example: at 20 MHz, 1 stream falls back to AC_78 while 3 streams keep
                        // AC_87. At 80 MHz only 6 streams fall back, at 160 MHz only 3, and 40 MHz
                        // never falls back.
                        if (Bandwidth.BW_20.equals(MHZ)) {
                            mcs9Invalid = McsEntry.IEEE80211_AC_87.equals(entry) && (spatialStreams == 1 || spatialStreams == 2 || spatialStreams == 4 || spatialStreams == 5 || spatialStreams == 7 || spatialStreams == 8);
                        } else if (Bandwidth.BW_80.equals(MHZ)) {
                            mcs9Invalid = (McsEntry.IEEE80211_AC_87.equals(entry) && spatialStreams == 6) || (McsEntry.IEEE80211_AC_58_5.equals(entry) && (spatialStreams == 3 || spatialStreams == 7));
                        } else if (Bandwidth.BW_160.equals(MHZ)) {
                            mcs9Invalid = McsEntry.IEEE80211_AC_87.equals(entry) && spatialStreams == 3;
                        }
                        if (mcs9Invalid) {
                            entry = McsEntry.IEEE80211_AC_78;
                        }
                    } else if (maxMcsIndex2 == 8) {
                        entry = McsEntry.IEEE80211_AC_78;
                    } else if (maxMcsIndex2 == 7) {
                        entry = McsEntry.IEEE80211_AC_65;
                    } else {
                        return d;
                    }
                    double d2 = McsEntry.rateFor(entry, g4us);
                    // Bandwidth factors relative to 20 MHz: about 2.077 at 40, 4.5 at 80 and 9.0
                    // at 160. An unlisted bandwidth leaves d as NaN, so the product is NaN.
                    // Example: 80 MHz, 2 streams and per-stream rate r give 9r.
                    if (Bandwidth.BW_160.equals(MHZ)) {
                        d = 9.0d;
                    } else if (Bandwidth.BW_80.equals(MHZ)) {
                        d = 4.5d;
                    } else if (Bandwidth.BW_40.equals(MHZ)) {
                        d = 2.076923076923077d;
                    } else if (Bandwidth.BW_20.equals(MHZ)) {
                        d = 1.0d;
                    }
                    d = d * d2 * spatialStreams;
                }
                return d;
            default:
                return 54.0d;
        }
    }

}
