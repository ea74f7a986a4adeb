/*
 * Reacts to each profile view state emitted while UpdateRequirementFragment is resumed, acting on
 * the fragment it was built with. It branches on the state's UpdateStatus: Saving closes the
 * sheet, Deleted rebinds the views from the state's data, and Failed hides the keyboard and clears
 * focus. Any other status is ignored.
 */
package app.requirement.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import app.spectrum.AppUtils;

import io.reactivex.rxjava3.functions.Consumer;

import requirements.profile.UpdateRequirementProfileViewState;
import requirements.profile.UpdateStatus;

public final class RequirementEventConsumer<T> implements Consumer<UpdateRequirementProfileViewState> {
    public final UpdateRequirementFragment fragment;

    public RequirementEventConsumer(UpdateRequirementFragment updateRequirementFragment) {
        this.fragment = updateRequirementFragment;
    }

    @Override
    public final void accept(UpdateRequirementProfileViewState updateRequirementProfileViewState) {
        UpdateStatus updateStatus = updateRequirementProfileViewState.state;
        if (updateStatus instanceof UpdateStatus.Saving) {
            this.fragment.close();
            return;
        }
        // Stores the state's requirement before rebinding, because bindRequirements reads
        // categorizedRequirement; passing false leaves the text already typed in the input fields
        // untouched.
        if (updateStatus instanceof UpdateStatus.Deleted) {
            UpdateRequirementFragment updateRequirementFragment = this.fragment;
            updateRequirementFragment.categorizedRequirement = updateRequirementProfileViewState.categorizedRequirementData;
            updateRequirementFragment.bindRequirements(false);
            return;
        }
        if (updateStatus instanceof UpdateStatus.Failed) {
            // Acts only when the fragment's host yields a FragmentActivity that has a focused
            // view; each step is null-checked, so otherwise nothing happens.
            FragmentHostCallback host = this.fragment.H;
            FragmentActivity activity = host == null ? null : (FragmentActivity) host.e;
            View currentFocus = activity == null ? null : activity.getCurrentFocus();
            if (currentFocus != null) {
                FragmentHostCallback focusHost = this.fragment.H;
                FragmentActivity focusActivity = focusHost == null ? null : (FragmentActivity) focusHost.e;
                if (focusActivity != null) {
                    AppUtils.hideKeyboard(focusActivity);
                }
                currentFocus.clearFocus();
            }
        }
    }
}
