/*
 * Rx predicate that passes a list view state only when its screen state equals the Reset
 * singleton, compared with the null-safe Intrinsics.areEqual.
 */
package app.requirement.profile;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class StateFilter<T> implements Predicate {
	public static final StateFilter INSTANCE = new StateFilter<>();

	@Override
	public final boolean test(Object obj) {
		RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
		return Intrinsics.areEqual(state.screenState, RequirementProfileScreenState.Reset.INSTANCE);
	}
}
