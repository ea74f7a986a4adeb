/*
 * Scores two devices' MAC values as 2, 1 or 4 using AppUtils helpers. When neither value is
 * locally administered and they agree under mask 0xFFFFFFFFFFF0, low nibbles within 1 of each
 * other give 2. When exactly one value is locally administered, three of its nibbles must line up
 * with nibbles of the other value to give 1. Every other case returns 4.
 */
package compare;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import app.spectrum.AppUtils;

import we.o_2;

public final class FrameComparatorC implements ApmRule {
  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public int getDefault() {
    return 0;
  }

  @Override
  public boolean isExclusive() {
    return false;
  }

  @Override
  public int getWeight() {
    return 1;
  }

  @Override
  public int match(DeviceInfo apm1, DeviceInfo apm2) {
    o_2.f(apm1, "apm1");
    o_2.f(apm2, "apm2");
    long value;
    if (!AppUtils.isLocallyAdministered(apm1.macNumber)
            && !AppUtils.isLocallyAdministered(apm2.macNumber)
            && AppUtils.equalsMasked(apm1.macNumber, apm2.macNumber, 281474976710640L)) {
      long nibble = apm2.macNumber;
      value = nibble & (long)15;
      nibble = apm1.macNumber;
      nibble &= (long)15;
      // For example, low nibbles 0x4 and 0x5 give 2, while 0x4 and 0x7 fall through to 4 without
      // trying the else branch.
      if (Math.abs(nibble - value) <= 1L) {
        return 2;
      }
    } else {
      value = apm1.macNumber;
      // The XOR is true only when exactly one of the two values is flagged.
      if (AppUtils.isLocallyAdministered(value) ^ AppUtils.isLocallyAdministered(apm2.macNumber)) {
        value = apm1.macNumber;

        // x is the device without the flag, y the one with it
        DeviceInfo x;
        DeviceInfo y;
        if (AppUtils.isLocallyAdministered(value)) {
          x = apm2;
          y = apm1;
        } else {
          x = apm1;
          y = apm2;
        }

        long mac = x.macNumber;
        long bits1a = AppUtils.nibbleAt(mac, 12);
        mac = x.macNumber;
        long bits1b = AppUtils.nibbleAt(mac, 11);
        mac = y.macNumber;
        long bits2a = AppUtils.nibbleAt(mac, 3);
        mac = y.macNumber;
        long bits2b = AppUtils.nibbleAt(mac, 4);
        mac = y.macNumber;
        long bits2c = AppUtils.nibbleAt(mac, 11);
        // These checks require nibble 3 of y to equal nibble 11 of x, nibble 4 of y to equal
        // nibble 12 of x, and nibble 11 of y to equal nibble 11 of x, with positions as
        // AppUtils.nibbleAt counts them.
        if (bits2a == bits1b && bits2b == bits1a && bits2c == bits1b) {
          return 1;
        }
      }
    }

    return 4;
  }
}
