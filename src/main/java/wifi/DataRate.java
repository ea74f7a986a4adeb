/*
 * Lists PHY data rates in Mbps as enum constants. Constants built with a LegacyRate argument name
 * the LegacyRate of the same Mbps value; the others take none.
 */
package wifi;

import java.util.Optional;

public enum DataRate {
  /**
   * Constants are not declared in rate order (R27 comes before R26, R34_4 before R33, R86 before
   * R78), so ordinal order is not mbps order.
   */
  R0((double)0.0F),
  R1((double)1.0F, LegacyRate.R1),
  R1_5((double)1.5F, LegacyRate.R1_5),
  R2((double)2.0F, LegacyRate.R2),
  R2_5((double)2.5F, LegacyRate.R2_5),
  R3((double)3.0F, LegacyRate.R3),
  R4_5((double)4.5F, LegacyRate.R4_5),
  R5_5((double)5.5F, LegacyRate.R5_5),
  R6((double)6.0F, LegacyRate.R6),
  R6_5((double)6.5F),
  R8_6((double)8.6),
  R9((double)9.0F, LegacyRate.R9),
  R11((double)11.0F, LegacyRate.R11),
  R12((double)12.0F, LegacyRate.R12),
  R13((double)13.0F),
  R13_5((double)13.5F, LegacyRate.R13_5),
  R17_2((double)17.2),
  R18((double)18.0F, LegacyRate.R18),
  R19_5((double)19.5F),
  R22((double)22.0F, LegacyRate.R22),
  R24((double)24.0F, LegacyRate.R24),
  R25_8((double)25.8),
  R27((double)27.0F, LegacyRate.R27),
  R26((double)26.0F),
  R34_4((double)34.4),
  R33((double)33.0F, LegacyRate.R33),
  R36((double)36.0F, LegacyRate.R36),
  R39((double)39.0F),
  R48((double)48.0F, LegacyRate.R48),
  R51_6((double)51.6),
  R52((double)52.0F),
  R54((double)54.0F, LegacyRate.R54),
  R58_5((double)58.5F),
  R65((double)65.0F),
  R68_8((double)68.8),
  R77_4((double)77.4),
  R86((double)86.0F),
  R78((double)78.0F),
  /**
   * R87 holds 86.666…, not 87.
   */
  R87((double)86.66666666666667),
  R103_2((double)103.2),
  R114_7((double)114.7),
  R129((double)129.0F),
  R143_4((double)143.4);

  /**
   * Every float literal above is a whole or half number, so widening it to double adds no rounding
   * error.
   */
  public final double mbps;

  private DataRate(double mbps) {
    this.mbps = mbps;
    Optional.empty();
  }

  private DataRate(double mbps, LegacyRate legacy) {
    this.mbps = mbps;
    Optional.of(legacy);
  }
}
