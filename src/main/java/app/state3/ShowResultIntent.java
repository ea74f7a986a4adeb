/*
 * Stores the outcome of the initial load in the profile view state. ProfileResultConsumer builds
 * it from RequirementMatcher's Triple. invoke splits that Triple into a Pair of the requirement
 * and the Boolean, plus the list of criteria rows. That Pair becomes the state's requirement slot,
 * which ConfirmProfileIntent and UpdateRequirementIntent later read.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.requirement.RequirementData;
import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ShowResultIntent extends Lambda implements Function1 {
    public final Triple<Requirement, Boolean, List<RequirementData>> data;

    public ShowResultIntent(Triple<? extends Requirement, Boolean, ? extends List<RequirementData>> result) {
        super(1);
        this.data = (Triple<Requirement, Boolean, List<RequirementData>>) result;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        Triple<Requirement, Boolean, List<RequirementData>> result = this.data;
        // Mask 8 goes with three filled arguments here (pair, rows and the Cancel effect), where
        // the reducers that pass only an effect use 11.
        return RequirementProfileViewState.copy$default(state, new Pair<>(result.getFirst(), result.getSecond()), result.getThird(), RequirementProfileListEffect.Cancel.INSTANCE, 8);
    }
}
