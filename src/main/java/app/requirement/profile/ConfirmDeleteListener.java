/*
 * Positive-button handler for the requirement delete dialog: it pushes a DeleteConfirmClick event
 * carrying the stored requirement id onto the activity's delete-confirm relay, then closes the
 * dialog.
 */
package app.requirement.profile;

import android.content.DialogInterface;

import com.sellenia.analyzer.requirementprofile.RequirementProfileEvent;
import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	public final RequirementProfileListActivity activity;
	/**
	 * Id of the requirement the dialog asks about, fixed when the listener is built rather than
	 * read at click time.
	 */
	public final String requirementId;

	public ConfirmDeleteListener(RequirementProfileListActivity requirementProfileListActivity, String str) {
		this.activity = requirementProfileListActivity;
		this.requirementId = str;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		RequirementProfileListActivity requirementProfileListActivity = this.activity;
		String requirementId = this.requirementId;
		int defaultCode = RequirementProfileListActivity.DEFAULT_CODE;
		// The event is sent before dismiss, so the relay receives the confirmation even though the
		// dialog then closes.
		requirementProfileListActivity.getDeleteConfirmRelay().onNext(new RequirementProfileEvent.DeleteConfirmClick(requirementId));
		dialogInterface.dismiss();
	}
}
