/*
 * Confirms a new name for the requirement selected in the profile view state. It writes the name
 * onto that requirement, then on an io thread takes one snapshot of the requirements list, maps it
 * through RenameDuplicateFunction and saves through SaveRequirementFunction. Completion goes to
 * UtilizationGraphTask and failures go to ErrorHandler. The subscription joins the presenter's
 * disposables, and the Edit effect is returned at once, before the save finishes.
 */
package app.state3;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.graph.animation.UtilizationGraphTask;
import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

public final class ConfirmProfileIntent extends Lambda implements Function1 {
    public final String name;
    public final RequirementProfilePresenter presenter;

    public ConfirmProfileIntent(String str, RequirementProfilePresenter requirementProfilePresenter) {
        super(1);
        this.name = str;
        this.presenter = requirementProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListEffect.Edit effect;
        int mask;
        RequirementProfileViewState receiver = (RequirementProfileViewState) obj;
        Intrinsics.f(receiver, "$this$intent");
        Pair pair = receiver.requirement;
        if (pair != null) {
            String name = this.name;
            RequirementProfilePresenter requirementProfilePresenter = this.presenter;
            Requirement requirement2 = (Requirement) pair.getFirst();
            // The name is set on the requirement object held in the current state before the save
            // chain starts, so that object carries the new name even if the save later fails.
            requirement2.setName(name);
            // firstElement keeps only the first emission of the requirements stream, so each
            // confirm runs the rename-and-save chain once and not again on later list changes.
            Disposable subscribe = requirementProfilePresenter.requirementsProvider.observeRequirements().firstElement().map(new RenameDuplicateFunction(requirement2, requirementProfilePresenter, name)).flatMapCompletable(new SaveRequirementFunction(requirementProfilePresenter)).subscribeOn(Schedulers.io()).subscribe(new UtilizationGraphTask(1, requirementProfilePresenter), new ErrorHandler(requirementProfilePresenter));
            Intrinsics.e(subscribe, "private fun buildConfirm\u2026?: copy()\n        }\n    }");
            DisposableKt.addTo(subscribe, requirementProfilePresenter.disposables);
            effect = RequirementProfileListEffect.Edit.INSTANCE;
            mask = 11;
        } else {
            // With no requirement selected nothing is saved, and the copy is made with a null
            // effect and mask 15, where the selected branch passes Edit with mask 11.
            mask = 15;
            effect = null;
        }
        return RequirementProfileViewState.copy$default(receiver, null, null, effect, mask);
    }
}
