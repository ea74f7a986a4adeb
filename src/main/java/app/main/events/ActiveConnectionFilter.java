/*
 * Predicate that passes a requirement profile view state only when its state equals the list
 * refresh effect and its mode is 1. It holds no state, so one shared INSTANCE is exposed.
 */
package app.main.events;

import requirements.profile.RequirementProfileListEffect;
import requirements.profile.RequirementProfileViewState;

import io.reactivex.rxjava3.functions.Predicate;

public final class ActiveConnectionFilter<T> implements Predicate<RequirementProfileViewState> {
    public static final ActiveConnectionFilter INSTANCE;

    static {
        INSTANCE = new ActiveConnectionFilter<>();
    }
    public boolean test(RequirementProfileViewState requirementProfileViewState) {
        we.o_2.f(requirementProfileViewState, "it");
        // Both conditions must hold: a refresh in any other mode, or mode 1 with any other state,
        // gives false.
        if (we.o_2.a(requirementProfileViewState.state, RequirementProfileListEffect.Refresh.INSTANCE) && requirementProfileViewState.mode == 1) {
            return true;
        }
        return false;
    }
}
