/*
 * Lists the rates that have a legacy form, each with its Mbps value and bitsPerSlot. Each of the
 * twenty is named by exactly one DataRate constant with the same Mbps.
 */
package wifi;

public enum LegacyRate {
  R1((double)1.0F, 2),
  R1_5((double)1.5F, 3),
  R2((double)2.0F, 4),
  R2_5((double)2.5F, 5),
  R3((double)3.0F, 6),
  R4_5((double)4.5F, 9),
  R5_5((double)5.5F, 11),
  R6((double)6.0F, 12),
  R9((double)9.0F, 18),
  R11((double)11.0F, 22),
  R12((double)12.0F, 24),
  R13_5((double)13.5F, 27),
  R18((double)18.0F, 36),
  R22((double)22.0F, 44),
  R24((double)24.0F, 48),
  R27((double)27.0F, 54),
  R33((double)33.0F, 66),
  R36((double)36.0F, 72),
  R48((double)48.0F, 96),
  R54((double)54.0F, 108);

  public final double mbps;
  /**
   * In every constant this is twice mbps; for example, 5.5 Mbps gives 11.
   */
  public final int bitsPerSlot;

  private LegacyRate(double mbps, int bitsPerSlot) {
    this.mbps = mbps;
    this.bitsPerSlot = bitsPerSlot;
  }
}
