/*
 * Reducer that replaces the whole profile view state instead of copying it. The incoming state is
 * only null-checked. The result is a new RequirementProfileViewState built from the stored
 * (requirement, selected) pair, a Refresh effect and the stored index. AddRequirementIntent
 * creates it with TRUE and index 2.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

public final class SetRequirementSelectionIntent extends Lambda implements Function1 {
    public final Pair<Requirement, Boolean> requirement;
    public final int index;

    public SetRequirementSelectionIntent(Pair requirement, int i) {
        super(1);
        this.requirement = requirement;
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        RequirementProfileViewState wrapIntent = (RequirementProfileViewState) o;
        Intrinsics.checkNotNullParameter(wrapIntent, "$this$intent");
        return new RequirementProfileViewState(this.requirement, RequirementProfileListEffect.Refresh.INSTANCE, this.index);
    }
}
