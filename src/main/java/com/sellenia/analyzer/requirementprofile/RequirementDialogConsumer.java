/*
 * Handles each UpdateRequirementProfileViewState from the activity's store subscription. An Idle
 * state with data shows an UpdateRequirementFragment under a fixed tag, and a Saving state with
 * data sends an InitiateUpdate action to the activity's presenter. Any other state, or a null
 * categorizedRequirementData, does nothing. The consumer holds the activity it was built with and
 * acts through that activity's fragment manager and presenter.
 */
package com.sellenia.analyzer.requirementprofile;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.y;

import app.requirement.Requirement2;
import app.requirement.profile.UpdateRequirementFragment;
import app.state3.RequirementProfilePresenter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class RequirementDialogConsumer<T> implements Consumer {
    public final RequirementProfileActivity activity;

    public RequirementDialogConsumer(RequirementProfileActivity dialog) {
        this.activity = dialog;
    }

    @Override
    public final void accept(Object state) {
        UpdateRequirementProfileViewState viewState = (UpdateRequirementProfileViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "it");

        if (Intrinsics.areEqual(viewState.state, UpdateStatus.Idle.INSTANCE)) {
            Requirement2 requirementData = viewState.categorizedRequirementData;
            if (requirementData != null) {
                androidx.fragment.app.q_2 supportFragmentManager = this.activity;
                // The tag is looked up first, and the dialog is added only if no fragment with
                // that tag exists yet. As a result, repeated Idle emissions show a single dialog,
                // not a stack of copies.
                if (supportFragmentManager.E.a.m.E("UpdateRequirementProfileDialogFragment") == null) {
                    UpdateRequirementFragment dialogFragment = new UpdateRequirementFragment();
                    // The requirement data goes into the new fragment's argument bundle under the
                    // key EXTRA_CATEGORIZED_REQUIREMENT_DATA.
                    Pair<String, Requirement2> pair = new Pair<>("EXTRA_CATEGORIZED_REQUIREMENT_DATA", requirementData);
                    Bundle args = BundleKt.bundleOf(pair);
                    dialogFragment.P(args);
                    // Shows the dialog fragment through a new fragment transaction
                    y fragmentManager = supportFragmentManager.E.a.m;
                    dialogFragment.u0 = false;
                    dialogFragment.v0 = true;
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                    fragmentTransaction.e(0, dialogFragment, "UpdateRequirementProfileDialogFragment", 1);
                    fragmentTransaction.d(false);
                }
            }
        } else if (Intrinsics.areEqual(viewState.state, UpdateStatus.Saving.INSTANCE)) {
            Requirement2 requirementData = viewState.categorizedRequirementData;
            if (requirementData != null) {
                RequirementProfileActivity activity = this.activity;
                int defaultIndex = RequirementProfileActivity.DEFAULT_INDEX;
                RequirementProfilePresenter viewModel = activity.getViewModel();
                // The same requirement data from the Saving state is wrapped and sent straight to
                // the presenter, with no dialog involved.
                RequirementProfileAction.InitiateUpdate updateAction = new RequirementProfileAction.InitiateUpdate(requirementData);
                viewModel.onEvent(updateAction);
            }
        }
    }
}
