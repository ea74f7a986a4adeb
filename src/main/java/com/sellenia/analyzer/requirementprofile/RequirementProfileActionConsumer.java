/*
 * Passes each category action from the adapter's click stream to the presenter's onEvent. The
 * category adapter creates one of these per view holder, as the subscriber of that holder's click
 * observable.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Consumer;

import app.state3.RequirementProfilePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementProfileActionConsumer implements Consumer<RequirementProfileAction> {

    public final RequirementProfilePresenter intentFactory;

    public RequirementProfileActionConsumer(RequirementProfilePresenter requirementProfilePresenter) {
        this.intentFactory = requirementProfilePresenter;
    }

    @Override
    public final void accept(RequirementProfileAction requirementProfileAction) {
        // A null action throws before it reaches the presenter.
        Intrinsics.checkNotNullParameter(requirementProfileAction, "p0");
        this.intentFactory.onEvent(requirementProfileAction);
    }
}
