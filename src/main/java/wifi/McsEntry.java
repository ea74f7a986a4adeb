/*
 * Tables each modulation and coding entry per PHY standard. Each entry holds its PhyMode, two
 * small codes that toString renders through HashCombiner.levelName and Support.codingRateName, a
 * DataRate, a PhyType and a second rate value. A, B and G entries have no MCS index, while N
 * entries carry 0–7, AC entries 0–9 and AX entries 0–11. rateFor chooses between the two rate
 * values depending on whether the index is present. toString builds a label from the name, the
 * mode, both codes and the PhyType.
 */
package wifi;

import util.HashCombiner;

import app.config.Support;

import java.util.Optional;

import phy.PhyMode;

public enum McsEntry {
  /**
   * A and G rows differ only in PhyMode and PhyType. In each of them rateMbps is four times
   * dataRate.mbps, e.g. 24 against 6.
   */
  IEEE80211_A_6(PhyMode.A, 5, DataRate.R6, 2, PhyType.OFDM, (double)24.0F),
  IEEE80211_A_9(PhyMode.A, 5, DataRate.R9, 4, PhyType.OFDM, (double)36.0F),
  IEEE80211_A_12(PhyMode.A, 6, DataRate.R12, 2, PhyType.OFDM, (double)48.0F),
  IEEE80211_A_18(PhyMode.A, 6, DataRate.R18, 4, PhyType.OFDM, (double)72.0F),
  IEEE80211_A_24(PhyMode.A, 7, DataRate.R24, 2, PhyType.OFDM, (double)96.0F),
  IEEE80211_A_36(PhyMode.A, 7, DataRate.R36, 4, PhyType.OFDM, (double)144.0F),
  IEEE80211_A_48(PhyMode.A, 8, DataRate.R48, 3, PhyType.OFDM, (double)192.0F),
  IEEE80211_A_54(PhyMode.A, 8, DataRate.R54, 4, PhyType.OFDM, (double)216.0F),

  /**
   * B rows carry NaN as rateMbps. They have no index, so rateFor returns dataRate.mbps for them
   * and never divides the NaN.
   */
  IEEE80211_B_1(PhyMode.B, 3, DataRate.R1, 1, PhyType.DSSS, Double.NaN),
  IEEE80211_B_2(PhyMode.B, 4, DataRate.R2, 1, PhyType.DSSS, Double.NaN),
  IEEE80211_B_5_5(PhyMode.B, 1, DataRate.R5_5, 1, PhyType.HR_DSSS, Double.NaN),
  IEEE80211_B_11(PhyMode.B, 2, DataRate.R11, 1, PhyType.HR_DSSS, Double.NaN),

  IEEE80211_G_6(PhyMode.G, 5, DataRate.R6, 2, PhyType.ERP_OFDM, (double)24.0F),
  IEEE80211_G_9(PhyMode.G, 5, DataRate.R9, 4, PhyType.ERP_OFDM, (double)36.0F),
  IEEE80211_G_12(PhyMode.G, 6, DataRate.R12, 2, PhyType.ERP_OFDM, (double)48.0F),
  IEEE80211_G_18(PhyMode.G, 6, DataRate.R18, 4, PhyType.ERP_OFDM, (double)72.0F),
  IEEE80211_G_24(PhyMode.G, 7, DataRate.R24, 2, PhyType.ERP_OFDM, (double)96.0F),
  IEEE80211_G_36(PhyMode.G, 7, DataRate.R36, 4, PhyType.ERP_OFDM, (double)144.0F),
  IEEE80211_G_48(PhyMode.G, 8, DataRate.R48, 3, PhyType.ERP_OFDM, (double)192.0F),
  IEEE80211_G_54(PhyMode.G, 8, DataRate.R54, 4, PhyType.ERP_OFDM, (double)216.0F),
  /**
   * In every N and AC row rateMbps is also four times dataRate.mbps, e.g. 26 against 6.5. The
   * (short) index widens to the int constructor parameter.
   */
  IEEE80211_N_6_5(PhyMode.N, 5, DataRate.R6_5, 2, PhyType.HT, (double)26.0F, (short) 0),
  IEEE80211_N_13(PhyMode.N, 6, DataRate.R13, 2, PhyType.HT, (double)52.0F, (short) 1),
  IEEE80211_N_19_5(PhyMode.N, 6, DataRate.R19_5, 4, PhyType.HT, (double)78.0F, (short) 2),
  IEEE80211_N_26(PhyMode.N, 7, DataRate.R26, 2, PhyType.HT, (double)104.0F, (short) 3),
  IEEE80211_N_39(PhyMode.N, 7, DataRate.R39, 4, PhyType.HT, (double)156.0F, (short) 4),
  IEEE80211_N_52(PhyMode.N, 8, DataRate.R52, 3, PhyType.HT, (double)208.0F, (short) 5),
  IEEE80211_N_58_5(PhyMode.N, 8, DataRate.R58_5, 4, PhyType.HT, (double)234.0F, (short) 6),
  IEEE80211_N_65(PhyMode.N, 8, DataRate.R65, 5, PhyType.HT, (double)260.0F, (short) 7),
  IEEE80211_AC_6_5(PhyMode.AC, 5, DataRate.R6_5, 2, PhyType.VHT, (double)26.0F, (short) 0),
  IEEE80211_AC_13(PhyMode.AC, 6, DataRate.R13, 2, PhyType.VHT, (double)52.0F, (short) 1),
  IEEE80211_AC_19_5(PhyMode.AC, 6, DataRate.R19_5, 4, PhyType.VHT, (double)78.0F, (short) 2),
  IEEE80211_AC_26(PhyMode.AC, 7, DataRate.R26, 2, PhyType.VHT, (double)104.0F, (short) 3),
  IEEE80211_AC_39(PhyMode.AC, 7, DataRate.R39, 4, PhyType.VHT, (double)156.0F, (short) 4),
  IEEE80211_AC_52(PhyMode.AC, 8, DataRate.R52, 3, PhyType.VHT, (double)208.0F, (short) 5),
  IEEE80211_AC_58_5(PhyMode.AC, 8, DataRate.R58_5, 4, PhyType.VHT, (double)234.0F, (short) 6),
  IEEE80211_AC_65(PhyMode.AC, 8, DataRate.R65, 5, PhyType.VHT, (double)260.0F, (short) 7),
  IEEE80211_AC_78(PhyMode.AC, 9, DataRate.R78, 4, PhyType.VHT, (double)312.0F, (short) 8),
  IEEE80211_AC_87(PhyMode.AC, 9, DataRate.R87, 5, PhyType.VHT, (double)346.6666666666667, (short) 9),
  /**
   * AX rows don't share that ratio; for example, MCS0 pairs 117 with 8.6.
   */
  IEEE80211_AX_HE_MCS0_noDCM(PhyMode.AX, 5, DataRate.R8_6, 2, PhyType.HE, (double)117.0F, (short) 0),
  IEEE80211_AX_HE_MCS1_noDCM(PhyMode.AX, 6, DataRate.R17_2, 2, PhyType.HE, (double)234.0F, (short) 1),
  IEEE80211_AX_HE_MCS2_noDCM(PhyMode.AX, 6, DataRate.R25_8, 4, PhyType.HE, (double)351.0F, (short) 2),
  IEEE80211_AX_HE_MCS3_noDCM(PhyMode.AX, 7, DataRate.R34_4, 2, PhyType.HE, (double)468.0F, (short) 3),
  IEEE80211_AX_HE_MCS4_noDCM(PhyMode.AX, 7, DataRate.R51_6, 4, PhyType.HE, (double)702.0F, (short) 4),
  IEEE80211_AX_HE_MCS5_noDCM(PhyMode.AX, 8, DataRate.R68_8, 3, PhyType.HE, (double)936.0F, (short) 5),
  IEEE80211_AX_HE_MCS6_noDCM(PhyMode.AX, 8, DataRate.R77_4, 4, PhyType.HE, (double)1053.0F, (short) 6),
  IEEE80211_AX_HE_MCS7_noDCM(PhyMode.AX, 8, DataRate.R86, 5, PhyType.HE, (double)1170.0F, (short) 7),
  IEEE80211_AX_HE_MCS8_noDCM(PhyMode.AX, 9, DataRate.R103_2, 4, PhyType.HE, (double)1404.0F, (short) 8),
  IEEE80211_AX_HE_MCS9_noDCM(PhyMode.AX, 9, DataRate.R114_7, 5, PhyType.HE, (double)1560.0F, (short) 9),
  IEEE80211_AX_HE_MCS10_noDCM(PhyMode.AX, 10, DataRate.R129, 4, PhyType.HE, (double)1755.0F, (short) 10),
  IEEE80211_AX_HE_MCS11_noDCM(PhyMode.AX, 10, DataRate.R143_4, 5, PhyType.HE, (double)1950.0F, (short) 11),
  /**
   * UNDEFINED has no index, so rateFor returns R0's 0.0 for it.
   */
  UNDEFINED(PhyMode.UNKNOWN, 11, DataRate.R0, 1, PhyType.UNDEFINED, (double)0.0F);

  /**
   * In every row above this equals phyType.standard; for example, N rows use HT, whose mode is N.
   */
  public final PhyMode standard;
  /**
   * Holds values 1–11 in the rows above; toString passes it to HashCombiner.levelName.
   */
  public final int codingLevel;
  /**
   * Holds values 1–5 in the rows above; toString renders it through Support.codingRateName.
   */
  public final int streams;
  public final DataRate dataRate;
  public final PhyType phyType;
  public final double rateMbps;
  /**
   * Present only for N, AC and AX rows; rateFor branches on it.
   */
  public final Optional<Short> mcsIndex;

  /**
   * For indexed entries this divides rateMbps by fallback; otherwise it returns the DataRate's
   * Mbps, so fallback matters only when an index exists. For example, N_13 with fallback 4 gives
   * 52 / 4 = 13.0, while A_6 gives 6.0 whatever fallback is. A fallback of 0 yields infinity
   * rather than an exception, because the division is in double.
   */
  public static final double rateFor(McsEntry anchor, double fallback) {
    return anchor.mcsIndex.isPresent() ? anchor.rateMbps / fallback : (double)anchor.dataRate.mbps;
  }

  @Override
  public String toString() {
    String name = this.name();
    PhyMode mode = this.standard;
    // Produces a string such as MCS(IEEE80211_N_13:<mode>:<level>:<rate>:HT(<mode>, cwmin:15,
    // cwmax:1023)), where the last part comes from PhyType.toString.
    return "MCS(" + name + ":" + mode + ":" + HashCombiner.levelName(this.codingLevel) + ":" + Support.codingRateName(this.streams) + ":" + this.phyType + ")";
  }

  private McsEntry(PhyMode std, int codingLevel, DataRate rate, int streams, PhyType phyType, double rateMbps) {
    this.standard = std;
    this.codingLevel = codingLevel;
    this.streams = streams;
    this.dataRate = rate;
    this.phyType = phyType;
    this.rateMbps = rateMbps;
    this.mcsIndex = (Optional)Optional.empty();
  }

  /**
   * idx is stored as a short; every row passes a value from 0 to 11, all of which fit.
   */
  private McsEntry(PhyMode std, int codingLevel, DataRate rate, int streams, PhyType phyType, double rateMbps, int idx) {
    this.standard = std;
    this.codingLevel = codingLevel;
    this.streams = streams;
    this.dataRate = rate;
    this.phyType = phyType;
    this.rateMbps = rateMbps;
    this.mcsIndex = (Optional)Optional.of((short) idx);
  }

  static {
    System.getProperty("line.separator");
  }
}
