/*
 * Rx Action whose int kind selects between two unrelated callbacks. Kind 0 handles a finished
 * firmware upload for FirmwareUpdateManager, and every other kind selects a requirement profile by
 * id. owner and argument are cast to whatever the chosen kind expects.
 */
package firmware.update;

import android.util.Log;

import app.state3.RequirementProfileProcessor;
import app.update.UpdateState;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;

import we.Intrinsics;

public final class UploadCompleteAction implements Action {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public UploadCompleteAction(Object owner, int kind, Object argument) {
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
                File file = (File) argument;
                Intrinsics.checkNotNullParameter(firmwareUpdateManager, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                Log.d(firmwareUpdateManager.tag, "Upload success, delete file and reboot");
                // The uploaded image is removed so that downloadFirmware's cached-file check
                // fetches a fresh copy next time; Idle is sent afterwards.
                if (file.exists()) {
                    file.delete();
                }
                firmwareUpdateManager.firmwareIntentFactory.handleEvent(UpdateState.Idle.instance);
                break;
            }
            default:
            {
                RequirementProfileProcessor requirementProfileProcessor = (RequirementProfileProcessor) owner;
                Requirement requirement = (Requirement) argument;
                Intrinsics.checkNotNullParameter(requirementProfileProcessor, "this$0");
                Intrinsics.checkNotNullParameter(requirement, "$requirement");
                // The profile is stored under the string form of the requirement's id.
                requirementProfileProcessor.preferencesManager.selectProfile(requirement.getId().toString());
                break;
            }
        }
    }
}
