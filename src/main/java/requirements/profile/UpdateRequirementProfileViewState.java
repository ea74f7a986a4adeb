/*
 * A view state pairing nullable categorized requirement data with an UpdateStatus. copy$default
 * only lets the caller replace the status; equals, hashCode and toString cover both fields.
 */
package requirements.profile;

import app.config.Support;

import app.requirement.Requirement2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequirementProfileViewState {
    /**
     * Nullable; hashCode counts null as 0 and equals treats two nulls as equal.
     */
    public final Requirement2 categorizedRequirementData;
    public final UpdateStatus state;

    public UpdateRequirementProfileViewState(Requirement2 data, UpdateStatus updateStatus) {
        Intrinsics.checkNotNullParameter(updateStatus, "state");
        this.categorizedRequirementData = data;
        this.state = updateStatus;
    }

    public static UpdateRequirementProfileViewState copy$default(UpdateRequirementProfileViewState updateRequirementProfileViewState, UpdateStatus updateStatus, int mask) {
        // Bit 1 keeps the source data, and without it the copy gets null data since there is no
        // data argument; for example mask 1 keeps data and takes the passed status, mask 3 keeps
        // both, mask 2 clears data and keeps the status.
        Requirement2 data = (mask & 1) != 0 ? updateRequirementProfileViewState.categorizedRequirementData : null;
        if ((mask & 2) != 0) {
            updateStatus = updateRequirementProfileViewState.state;
        }
        updateRequirementProfileViewState.getClass();
        Intrinsics.checkNotNullParameter(updateStatus, "state");
        return new UpdateRequirementProfileViewState(data, updateStatus);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRequirementProfileViewState)) {
            return false;
        }
        UpdateRequirementProfileViewState updateRequirementProfileViewState = (UpdateRequirementProfileViewState) obj;
        return Intrinsics.areEqual(this.categorizedRequirementData, updateRequirementProfileViewState.categorizedRequirementData) && Intrinsics.areEqual(this.state, updateRequirementProfileViewState.state);
    }

    public final int hashCode() {
        Requirement2 data = this.categorizedRequirementData;
        // Data-class style combination: data hash times 31 plus the status hash.
        return this.state.hashCode() + ((data == null ? 0 : data.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = Support.newBuilder("UpdateRequirementProfileViewState(categorizedRequirementData=");
        sb.append(this.categorizedRequirementData);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(')');
        return sb.toString();
    }
}
