/*
 * Final step after a requirement update. It signals the grading-manager subject and emits
 * ShowDefaultStateIntent through the presenter. It then returns the view state with an UpdateDone
 * effect carrying the first RequirementData in the list whose isUpdated() is true.
 */
package app.state3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.requirement.RequirementData;
import requirements.profile.RequirementProfileViewState;
import requirements.profile.RequirementProfileListEffect;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShowSelectedRequirementIntent extends Lambda implements Function1 {
    public final RequirementProfilePresenter presenter;
    public final ArrayList<RequirementData> requirements;

    public ShowSelectedRequirementIntent(RequirementProfilePresenter requirementProfilePresenter, ArrayList<RequirementData> arrayList) {
        super(1);
        this.presenter = requirementProfilePresenter;
        this.requirements = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        RequirementProfileViewState state = (RequirementProfileViewState) obj;
        Intrinsics.f(state, "$this$chainedIntent");
        this.presenter.requirementProfileProvider.subject.onNext(Unit.INSTANCE);
        RequirementProfilePresenter.emit(this.presenter, ShowDefaultStateIntent.INSTANCE);

        // First updated item, or null when there is none
        Iterator<RequirementData> iterator = this.requirements.iterator();
        Object obj2;
        // The loop stops at the first item with isUpdated() true, and an empty list or one with no
        // updated item leaves obj2 null; for items [not updated, updated, updated] the second one
        // is picked.
        do {
            if (!iterator.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = iterator.next();
        } while (!((RequirementData) obj2).isUpdated());

        // requirementData may be null here, and UpdateDone is still built with it.
        RequirementData requirementData = (RequirementData) obj2;
        return RequirementProfileViewState.copy$default(state, null, null, new RequirementProfileListEffect.UpdateDone(requirementData), 11);
    }
}
