/*
 * Contract for rules that score how well two DeviceInfo records match, plus a weight and flags.
 */
package app.matcher;

import app.apm2.DeviceInfo;

public interface ApmRule {
    boolean isExclusive();

    int getWeight();

    int match(DeviceInfo deviceInfo, DeviceInfo deviceInfo2);

    boolean isEnabled();

    int getDefault();
}
