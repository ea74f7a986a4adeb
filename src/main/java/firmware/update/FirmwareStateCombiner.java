/*
 * Rx Function3 that combines a battery status, a network state and fetched update info into one
 * decision for the firmware update flow, sent as an UpdateState event through the manager's
 * EventDispatcher. It acts only in a few store states and only once the device reports a firmware
 * version. In the verifying state it confirms the reboot against manager.updateStatus. Otherwise
 * it picks an install, show-update, low-battery or not-new outcome, saving the info before the
 * install, show-update and low-battery events. The returned value is always Unit.
 */
package firmware.update;

import android.util.Log;

import app.intent2.EventDispatcher;
import app.state4.FirmwareState;
import app.status.StatusBatteryObject;
import app.telemetry.SemanticVersion;
import app.telemetry.SidekickUpdateInfo;
import app.update.UpdateState;

import network.Network2;

import device.BasicInfo;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.Unit;

import we.Intrinsics;

public final class FirmwareStateCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    /**
     * Shared with the manager: the combiner reads its store state, device and tag, and writes
     * updateStatus.
     */
    public final FirmwareUpdateManager manager;

    public FirmwareStateCombiner(FirmwareUpdateManager manager) {
        this.manager = manager;
    }
    @Override
    public final R apply(final T1 batteryArg, final T2 networkArg, final T3 infoArg) {
        Intrinsics.checkParameterIsNotNull(batteryArg, "t1");
        Intrinsics.checkParameterIsNotNull(networkArg, "t2");
        Intrinsics.checkParameterIsNotNull(infoArg, "t3");
        final StatusBatteryObject statusBatteryObject = (StatusBatteryObject) batteryArg;
        final Network2 network2 = (Network2) networkArg;
        final SidekickUpdateInfo sidekickUpdateInfo = (SidekickUpdateInfo) infoArg;
        // The offer compared and shown is the newest listed release, not the supported one.
        final SidekickUpdateInfo.Firmware firmware = sidekickUpdateInfo.getLatestVersion();
        FirmwareState firmwareState = manager.firmwareIntentFactory.firmwareUpdateModelStore.state;
        // A null state, or any state outside this list, falls through and returns Unit without
        // sending an event.
        final boolean b = (firmwareState != null) && ((Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareInstalling.INSTANCE) || Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareNone.INSTANCE) || Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareChecking.INSTANCE) || Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareVerifying.INSTANCE) || Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareDownloading.INSTANCE) || firmwareState instanceof FirmwareState.FirmwareAvailable));
        if (b) {
            BasicInfo basicInfo = manager.skConnection.getBasicInfo();
            if (basicInfo != null) {
                String firmwareVersion = basicInfo.firmware;
                if (firmwareVersion != null) {
                    // The reported firmware string is parsed on every emission, so the comparisons
                    // below always use the device's running version.
                    final SemanticVersion currentVersion = SemanticVersion.SemanticVersionParser.parse(firmwareVersion);
                    final SemanticVersion semanticVersion = firmware.getVersion();
                    int statusCode = manager.skConnection.getStatusCode();
                    Intrinsics.checkNotNullParameter(semanticVersion, "<this>");
                    final boolean b2 = statusCode <= 2 && (Intrinsics.compare(semanticVersion.major, currentVersion.major) != 0 ? Intrinsics.compare(semanticVersion.major, currentVersion.major) > 0
                            : Intrinsics.compare(semanticVersion.minor, currentVersion.minor) != 0 ? Intrinsics.compare(semanticVersion.minor, currentVersion.minor) > 0
                            : Intrinsics.compare(semanticVersion.patch, currentVersion.patch) != 0 ? Intrinsics.compare(semanticVersion.patch, currentVersion.patch) > 0
                            : Intrinsics.compare(semanticVersion.build, currentVersion.build) > 0);
                    Log.d(manager.tag, "Current Version: " + currentVersion);
                    Log.d(manager.tag, "Update Version: " + firmware.getVersion());
                    final EventDispatcher firmwareUpdateIntentFactory = manager.firmwareIntentFactory;
                    // The update finishes only when the running version equals the latest version
                    // saved in updateStatus. A mismatch, including having no saved info, only logs
                    // and waits for a later emission.
                    if (Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareVerifying.INSTANCE)) {
                        Log.d(manager.tag, "Reboot successful");
                        final SidekickUpdateInfo updateStatus = manager.updateStatus;
                        Object o = null;
                        if (updateStatus != null) {
                            final SidekickUpdateInfo.Firmware latestVersion = updateStatus.getLatestVersion();
                            if (latestVersion != null) {
                                o = latestVersion.getVersion();
                            }
                        }
                        if (!Intrinsics.areEqual(currentVersion, o)) {
                            Log.d(manager.tag, "Might still be rebooting..");
                        } else {
                            firmwareUpdateIntentFactory.handleEvent(new UpdateState.FinishUpdate(currentVersion));
                        }
                    } else {
                        final String message;
                        // Entered when connected, or when offline and the offer is not newer.
                        // Offline with a newer offer takes the else branch and installs directly.
                        if (!Intrinsics.areEqual(network2, Network2.DISCONNECTED) || !b2) {
                            // Without a connection, the base version or a newer patch of its major.minor counts as compatible
                            boolean compatible = false;
                            if (Intrinsics.areEqual(network2, Network2.DISCONNECTED)) {
                                final SemanticVersion baseVersion = FirmwareState.baseVersion;
                                if (Intrinsics.areEqual(baseVersion, currentVersion)) {
                                    compatible = true;
                                } else {
                                    Intrinsics.checkNotNullParameter(baseVersion, "<this>");
                                    // For example, with base 1.2.3, running 1.2.5 is compatible
                                    // while 1.3.0 and 1.2.2 are not; build numbers are not
                                    // compared.
                                    compatible = baseVersion.major == currentVersion.major && baseVersion.minor == currentVersion.minor && currentVersion.patch >= baseVersion.patch;
                                }
                            }
                            if (!compatible) {
                                // When the offer is not newer, whether connected or offline and
                                // incompatible, Downloading is sent and the method stops.
                                if (!b2) {
                                    Log.d(manager.tag, "Firmware is not new");
                                    firmwareUpdateIntentFactory.handleEvent(UpdateState.Downloading.instance);
                                    return (R) Unit.INSTANCE;
                                }
                                // An absent battery level counts as 0, so an unknown level takes
                                // the low-battery path; 33 or more counts as the safe level.
                                Object o2 = statusBatteryObject.getBatteryLevel().orElse(0);
                                Intrinsics.checkNotNullExpressionValue(o2, "battery.batteryLevel.orElse(0)");
                                if (((Number) o2).intValue() >= 33) {
                                    Log.d(manager.tag, "Firmware is available and battery is on safe level");
                                    this.manager.updateStatus = (SidekickUpdateInfo) infoArg;
                                    firmwareUpdateIntentFactory.handleEvent(new UpdateState.ShowAvailableUpdate(firmware));
                                    return (R) Unit.INSTANCE;
                                }
                                // Below 33 the info is still saved in updateStatus, so the
                                // verifying step can compare against it later, and Restarting is
                                // sent.
                                Object o3 = statusBatteryObject.getBatteryLevel().orElse(0);
                                Intrinsics.checkNotNullExpressionValue(o3, "battery.batteryLevel.orElse(0)");
                                if (((Number) o3).intValue() < 33) {
                                    Log.d(this.manager.tag, "Firmware is available but battery isn't on safe level");
                                    this.manager.updateStatus = (SidekickUpdateInfo) infoArg;
                                    firmwareUpdateIntentFactory.handleEvent(UpdateState.Restarting.instance);
                                }
                                return (R) Unit.INSTANCE;
                            }
                            message = "Not connected but firmware is compatible";
                        } else {
                            message = "No connected but firmware is new";
                        }
                        Log.d(manager.tag, message);
                        // Both offline outcomes save the info and send Installing without any
                        // battery check.
                        this.manager.updateStatus = (SidekickUpdateInfo) infoArg;
                        firmwareUpdateIntentFactory.handleEvent(UpdateState.Installing.instance);
                    }
                }
            }
        }
        return (R) Unit.INSTANCE;
    }
}
