/*
 * View state for a single requirement profile: a nullable requirement paired with a Boolean flag,
 * the list of RequirementData entries, the latest list effect and an int mode. The three-argument
 * constructor starts with an empty list; copy$default rebuilds the state, with bits of its mask
 * choosing which fields come from the source object. hashCode and toString pass mode through
 * BitUtil.ordinal and Support.phaseName.
 */
package requirements.profile;

import app.config.Support;

import app.requirement.RequirementData;

import com.sellenia.ess.model.Requirement;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import util.BitUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementProfileViewState {
    /**
     * Checked through Support.checkNotNull; hashCode and toString map it through BitUtil.ordinal
     * and Support.phaseName rather than using the raw number.
     */
    public final int mode;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final Pair<Requirement, Boolean> requirement;
    public final List<RequirementData> requirementList;
    public final RequirementProfileListEffect state;

    public RequirementProfileViewState(Pair<Requirement, Boolean> pair, List<RequirementData> list, RequirementProfileListEffect requirementProfileListEffect, int mode) {
        Intrinsics.checkNotNullParameter(list, "requirementList");
        Intrinsics.checkNotNullParameter(requirementProfileListEffect, "state");
        Support.checkNotNull(mode, "mode");
        this.requirement = pair;
        this.requirementList = list;
        this.state = requirementProfileListEffect;
        this.mode = mode;
    }

    /**
     * Defaults requirementList to the shared Kotlin EmptyList.
     */
    public RequirementProfileViewState(Pair<Requirement, Boolean> pair, RequirementProfileListEffect requirementProfileListEffect, int mode) {
        this(pair, (List) EmptyList.INSTANCE, requirementProfileListEffect, mode);
    }

    /**
     * Mask bit 1 keeps requirement, 2 keeps requirementList, 4 keeps state and 8 keeps mode; for
     * example mask 13 (1+4+8) replaces only the list with the passed one.
     */
    public static RequirementProfileViewState copy$default(RequirementProfileViewState requirementProfileViewState, Pair pair, List list, RequirementProfileListEffect requirementProfileListEffect, int mask) {
        if ((mask & 1) != 0) {
            pair = requirementProfileViewState.requirement;
        }
        if ((mask & 2) != 0) {
            list = requirementProfileViewState.requirementList;
        }
        if ((mask & 4) != 0) {
            requirementProfileListEffect = requirementProfileViewState.state;
        }
        // Without bit 8 the mode becomes 0 rather than a caller value, since this helper takes no
        // mode argument.
        int mode;
        if ((mask & 8) != 0) {
            mode = requirementProfileViewState.mode;
        } else {
            mode = 0;
        }
        requirementProfileViewState.getClass();
        Intrinsics.checkNotNullParameter(list, "requirementList");
        Intrinsics.checkNotNullParameter(requirementProfileListEffect, "state");
        Support.checkNotNull(mode, "mode");
        return new RequirementProfileViewState(pair, list, requirementProfileListEffect, mode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequirementProfileViewState)) {
            return false;
        }
        RequirementProfileViewState requirementProfileViewState = (RequirementProfileViewState) obj;
        return Intrinsics.areEqual(this.requirement, requirementProfileViewState.requirement) && Intrinsics.areEqual(this.requirementList, requirementProfileViewState.requirementList) && Intrinsics.areEqual(this.state, requirementProfileViewState.state) && this.mode == requirementProfileViewState.mode;
    }

    public final int hashCode() {
        Pair<Requirement, Boolean> pair = this.requirement;
        // Data-class hash: ((requirement*31 + list)*31 + state)*31 + ordinal(mode), with a null
        // requirement counted as 0.
        return BitUtil.ordinal(this.mode) + ((this.state.hashCode() + ((this.requirementList.hashCode() + ((pair == null ? 0 : pair.hashCode()) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = Support.newBuilder("RequirementProfileViewState(requirement=");
        sb.append(this.requirement);
        sb.append(", requirementList=");
        sb.append(this.requirementList);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", mode=");
        sb.append(Support.phaseName(this.mode));
        sb.append(')');
        return sb.toString();
    }
}
