/*
 * Rx Action that runs one of two unrelated callbacks, chosen by an int kind, and casts owner and
 * argument to whatever that kind expects. Kind 0 is the dispose hook FirmwareUpdateManager
 * attaches to a firmware download. Every other kind makes a requirement profile presenter emit a
 * selection intent carrying the given list.
 */
package firmware.update;

import android.util.Log;

import app.state3.RequirementProfilePresenter;
import app.state3.ShowSelectedRequirementIntent;
import app.state4.FirmwareState;
import app.telemetry.SidekickUpdateInfo;
import app.update.UpdateState;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;

import we.Intrinsics;

public final class DispatchAction implements Action {
    public final int kind;

    public final Object owner;

    public final Object argument;

    /**
     * Argument order is owner, kind, argument. The kind decides how run casts owner and argument,
     * so a mismatched pairing fails with ClassCastException.
     */
    public DispatchAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                FirmwareUpdateManager firmwareUpdateManager = (FirmwareUpdateManager) owner;
                SidekickUpdateInfo.Firmware firmware = (SidekickUpdateInfo.Firmware) argument;
                Intrinsics.checkNotNullParameter(firmwareUpdateManager, "this$0");
                Intrinsics.checkNotNullParameter(firmware, "$firmware");
                // Failure is reported only when disposal finds the store idle; in any other state
                // the disposal sends no event.
                if (Intrinsics.areEqual(firmwareUpdateManager.firmwareIntentFactory.firmwareUpdateModelStore.state, FirmwareState.FirmwareIdle.INSTANCE)) {
                    Log.d(firmwareUpdateManager.tag, "Download disposed before completing");
                    firmwareUpdateManager.firmwareIntentFactory.handleEvent(new UpdateState.FailUpdate(firmware, null));
                }
                break;
            }
            default:
            {
                RequirementProfilePresenter presenter = (RequirementProfilePresenter) owner;
                ArrayList shredders = (ArrayList) argument;
                RequirementProfilePresenter.emit(presenter, new ShowSelectedRequirementIntent(presenter, shredders));
                break;
            }
        }
    }
}
