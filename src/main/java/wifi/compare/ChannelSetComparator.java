/*
 * Scores two devices for the matcher: 3 when their masked macNumber values differ, otherwise 1 or
 * 2 by Support.isBitSet over the two status values. The rule is non-exclusive, has weight 1, is
 * enabled and defaults to 0.
 */
package wifi.compare;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

public final class ChannelSetComparator implements ApmRule {
  @Override
  public final int match(DeviceInfo apm1, DeviceInfo apm2) {
    // Addresses are compared with two nibbles masked out
    long macBase1 = apm1.macNumber & 0xffffff0ffff0L;
    long macBase2 = apm2.macNumber & 0xffffff0ffff0L;
    if (macBase1 != macBase2) {
      return 3;
    }
    int status = apm1.status;
    // Argument order matters here: apm2's status goes first.
    return Support.isBitSet(apm2.status, status) ? 1 : 2;
  }

  @Override
  public final boolean isExclusive() {
    return false;
  }

  @Override
  public final int getWeight() {
    return 1;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final int getDefault() {
    return 0;
  }
}
