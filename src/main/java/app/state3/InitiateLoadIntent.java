/*
 * Loads the data for the requirement profile screen. It combines the requirements stream with the
 * grading-manager stream and keeps only the first combined pair. On an io thread that pair goes
 * through RequirementMatcher, which picks the requirement to show and builds its criteria rows.
 * Results reach ProfileResultConsumer and failures reach InitiateErrorConsumer.
 */
package app.state3;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class InitiateLoadIntent extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;

    public InitiateLoadIntent(RequirementProfilePresenter requirementProfilePresenter) {
        super(1);
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$intent");
        // combineLatest emits only after both sources have emitted at least once, so the load
        // stays pending while either stream is silent.
        Disposable subscribe = Observables.INSTANCE.combineLatest(this.presenter.requirementsProvider.observeRequirements(), this.presenter.requirementProfileProvider.observeGradingManager()).firstElement().map(new RequirementMatcher(state, this.presenter)).subscribeOn(Schedulers.io()).subscribe(new ProfileResultConsumer(this.presenter), new InitiateErrorConsumer(this.presenter));
        Intrinsics.e(subscribe, "private fun buildInitiat\u2026Updating)\n        }\n    }");
        DisposableKt.addTo(subscribe, this.presenter.disposables);
        // The Edit effect is set at once, before any data arrives.
        return RequirementProfileViewState.copy$default(state, null, null, RequirementProfileListEffect.Edit.INSTANCE, 11);
    }
}
