/*
 * Rx consumer that reacts to the screen state of each list view state. Submit finishes the
 * activity, DeleteInitiated shows a delete confirmation dialog, and ScreenError shows a toast,
 * while every other state is ignored. The dialog's positive button uses ConfirmDeleteListener,
 * which sends the confirmation back through the activity's relay, and its negative button uses
 * DismissOnClickListener, which only closes the dialog.
 */
package app.requirement.profile;

import androidx.appcompat.app.AlertController;

import app.util.Utils;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;

import dialog.MaterialAlertDialogBuilder;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import requirements.profile.RequirementProfileListViewState;
import requirements.profile.RequirementProfileScreenState;

public final class ProfileStateConsumer<T> implements Consumer {
	public final RequirementProfileListActivity activity;

	public ProfileStateConsumer(RequirementProfileListActivity requirementProfileListActivity) {
		this.activity = requirementProfileListActivity;
	}

	@Override
	public final void accept(Object obj) {
		RequirementProfileListViewState state = (RequirementProfileListViewState) obj;
		RequirementProfileScreenState requirementProfileScreenState = state.screenState;
		// Submit is a singleton compared with the null-safe Intrinsics.areEqual, and it returns
		// before the other checks.
		if (Intrinsics.areEqual(requirementProfileScreenState, RequirementProfileScreenState.Submit.INSTANCE)) {
			this.activity.finish();
			return;
		}
		if (requirementProfileScreenState instanceof RequirementProfileScreenState.DeleteInitiated) {
			RequirementProfileListActivity requirementProfileListActivity = this.activity;
			String str = ((RequirementProfileScreenState.DeleteInitiated) state.screenState).requirementId;
			int defaultCode = RequirementProfileListActivity.DEFAULT_CODE;
			// The dialog is configured by writing fields of the builder's AlertParams directly,
			// with the title, message and both button texts resolved from string resources.
			MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requirementProfileListActivity);
			AlertController.AlertParams params = dialogBuilder.a;
			params.m = true;
			params.d = params.a.getText(R.string.update_profile_dialog_delete_title);
			params.f = params.a.getText(R.string.update_profile_dialog_delete_message);
			// The positive listener captures the requirement id from this state, so the
			// confirmation names the requirement that started the delete.
			ConfirmDeleteListener confirmDeleteListener = new ConfirmDeleteListener(requirementProfileListActivity, str);
			params.g = params.a.getText(R.string.update_profile_dialog_delete_btn_positive);
			params.h = confirmDeleteListener;
			DismissOnClickListener dismissOnClickListener = new DismissOnClickListener(0);
			params.i = params.a.getText(R.string.update_profile_dialog_delete_btn_negative);
			params.j = dismissOnClickListener;
			// A new dialog is built and shown for each DeleteInitiated state received.
			dialogBuilder.a().show();
			return;
		}
		if (requirementProfileScreenState instanceof RequirementProfileScreenState.ScreenError) {
			Throwable th = ((RequirementProfileScreenState.ScreenError) state.screenState).throwable;
			String localizedMessage = th.getLocalizedMessage();
			// An error with no localized message produces no toast.
			if (localizedMessage != null) {
				Utils.showToast(this.activity, localizedMessage);
			}
		}
	}
}
