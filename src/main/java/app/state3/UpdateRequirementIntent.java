/*
 * Saves an edited requirement from the profile screen when the view state has one selected. It
 * first pushes ShowSavingIntent to the presenter's updateStore. It then validates the edited
 * RequirementData against the context, adds the additional data for a Multiple, and builds a new
 * Requirement. That Requirement is saved on an io thread, with DispatchAction on success and
 * LoadErrorConsumer on failure. The Edit effect is returned at once.
 */
package app.state3;

import android.content.Context;

import com.sellenia.ess.model.Requirement;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.UUID;

import app.requirement.Requirement2;
import app.requirement.RequirementCriteria;
import app.requirement.RequirementData;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;
import firmware.update.DispatchAction;
import app.spectrum.AppUtils;

public final class UpdateRequirementIntent extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;
    public final Requirement2 requirement;

    public UpdateRequirementIntent(RequirementProfilePresenter requirementProfilePresenter, Requirement2 requirement2) {
        super(1);
        this.presenter = requirementProfilePresenter;
        this.requirement = requirement2;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileListEffect.Edit effect;
        int mask;
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$intent");
        Pair pair = state.requirement;
        if (pair != null) {
            RequirementProfilePresenter requirementProfilePresenter = this.presenter;
            Requirement2 requirement2 = this.requirement;
            Requirement requirement3 = (Requirement) pair.getFirst();
            StateStore updateStore = requirementProfilePresenter.updateStore;
            FunctionTransform wrapped = Utils.newBlockWrapper(ShowSavingIntent.INSTANCE);
            // Saving is pushed before the save is subscribed, so the update screen shows it from
            // the start; when no requirement is selected this push never happens.
            updateStore.intents.onNext(wrapped);

            // The primary data is always first in the list, so for a Multiple the additional data
            // sits second.
            ArrayList mutableListOf = AppUtils.mutableListOf(new RequirementData[]{requirement2.getRequirementData().withValidation(requirementProfilePresenter.context)});
            if (requirement2 instanceof Requirement2.Multiple) {
                mutableListOf.add(((Requirement2.Multiple) requirement2).additionalRequirementData.withValidation(requirementProfilePresenter.context));
            }

            String name = requirement3.getName();
            Intrinsics.e(name, "requirement.name");
            Context context = requirementProfilePresenter.context;
            UUID id = requirement3.getId();
            Intrinsics.e(id, "requirement.id");
            // Name and id come from the requirement held in the state, and only the criteria come
            // from the edited requirement2.
            Requirement copy = RequirementCriteria.RequirementBuilder.buildRequirement(mutableListOf, name, context, id);
            // saveRequirement is called with false as its second argument; DispatchAction is built
            // with the presenter, 1 and the same list passed to buildRequirement.
            Disposable subscribe = requirementProfilePresenter.requirementsProvider.saveRequirement(copy, false).subscribeOn(Schedulers.io()).subscribe(new DispatchAction(requirementProfilePresenter, 1, mutableListOf), new LoadErrorConsumer(requirementProfilePresenter));
            Intrinsics.e(subscribe, "private fun buildInitiat\u2026?: copy()\n        }\n    }");
            DisposableKt.addTo(subscribe, requirementProfilePresenter.disposables);
            effect = RequirementProfileListEffect.Edit.INSTANCE;
            mask = 11;
        } else {
            // With no requirement in the state nothing is saved, and the copy is made with a null
            // effect and mask 15.
            mask = 15;
            effect = null;
        }
        return RequirementProfileViewState.copy$default(state, null, null, effect, mask);
    }
}
