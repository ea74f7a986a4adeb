/*
 * Rx predicate that passes a profile view state only when its state equals the Refresh list effect
 * singleton and its mode is 2; every other value is filtered out.
 */
package app.requirement.profile;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

public final class ReadyFilter<T> implements Predicate {
	public static final ReadyFilter INSTANCE = new ReadyFilter<>();

	@Override
	public final boolean test(Object obj) {
		RequirementProfileViewState viewState = (RequirementProfileViewState) obj;
		return Intrinsics.areEqual(viewState.state, RequirementProfileListEffect.Refresh.INSTANCE) && viewState.mode == 2;
	}
}
