/*
 * A view state pairing the list of requirement profiles, each with a Boolean flag, with the
 * current screen state. copy$default rebuilds it with a new screen state while reusing the same
 * profiles list reference; equals, hashCode and toString cover both fields.
 */
package requirements.profile;

import app.config.Support;

import com.sellenia.ess.model.Requirement;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementProfileListViewState {
    /**
     * Each Pair holds a Requirement and a Boolean flag; the list passed in is stored by cast, not
     * copied.
     */
    public final List<Pair<Requirement, Boolean>> profiles;
    public final RequirementProfileScreenState screenState;

    public RequirementProfileListViewState(List<? extends Pair<? extends Requirement, Boolean>> list, RequirementProfileScreenState requirementProfileScreenState) {
        // Only screenState is checked; a null list is stored, and hashCode would then throw
        // NullPointerException.
        Intrinsics.checkNotNullParameter(requirementProfileScreenState, "screenState");
        this.profiles = (List<Pair<Requirement, Boolean>>) list;
        this.screenState = requirementProfileScreenState;
    }

    /**
     * Data-class copy helper where only screenState can be replaced; profiles always comes from
     * the source object, and the null check on it throws if that list is null.
     */
    public static RequirementProfileListViewState copy$default(RequirementProfileListViewState requirementProfileListViewState, RequirementProfileScreenState requirementProfileScreenState) {
        List<Pair<Requirement, Boolean>> profiles = requirementProfileListViewState.profiles;
        requirementProfileListViewState.getClass();
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(requirementProfileScreenState, "screenState");
        return new RequirementProfileListViewState(profiles, requirementProfileScreenState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequirementProfileListViewState)) {
            return false;
        }
        RequirementProfileListViewState requirementProfileListViewState = (RequirementProfileListViewState) obj;
        return Intrinsics.areEqual(this.profiles, requirementProfileListViewState.profiles) && Intrinsics.areEqual(this.screenState, requirementProfileListViewState.screenState);
    }

    public final int hashCode() {
        return this.screenState.hashCode() + (this.profiles.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = Support.newBuilder("RequirementProfileListViewState(profiles=");
        sb.append(this.profiles);
        sb.append(", screenState=");
        sb.append(this.screenState);
        sb.append(')');
        return sb.toString();
    }
}
