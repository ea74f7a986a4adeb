/*
 * Names the PHY types, each with its PhyMode and its cwMin and cwMax bounds. DSSS- and CCK-based
 * types use cwMin 31 and OFDM-based ones 15. Every type except UNDEFINED has cwMax 1023, and
 * UNDEFINED has 0 for both.
 */
package wifi;

import phy.PhyMode;

public enum PhyType {
  OFDM(PhyMode.A, 15, 1023),
  DSSS(PhyMode.B, 31, 1023),
  HR_DSSS(PhyMode.B, 31, 1023),
  ERP_DSSS(PhyMode.G, 31, 1023),
  ERP_CCK(PhyMode.G, 31, 1023),
  ERP_OFDM(PhyMode.G, 15, 1023),
  HT(PhyMode.N, 15, 1023),
  VHT(PhyMode.AC, 15, 1023),
  HE(PhyMode.AX, 15, 1023),
  UNDEFINED(PhyMode.UNKNOWN, 0, 0);

  public final PhyMode standard;
  public final int cwMin;
  public final int cwMax;

  @Override
  public String toString() {
    String name = this.name();
    PhyMode mode = this.standard;
    // For example, HT prints as HT(<mode>, cwmin:15, cwmax:1023), with the mode taken from
    // PhyMode's own toString.
    return name + "(" + mode + ", cwmin:" + this.cwMin + ", cwmax:" + this.cwMax + ")";
  }

  private PhyType(PhyMode standard, int cwMin, int cwMax) {
    this.standard = standard;
    this.cwMin = cwMin;
    this.cwMax = cwMax;
  }
}
