/*
 * Dialog click handler whose branch is chosen by the value fixed at construction, not by the
 * button pressed; every branch closes the dialog.
 */
package app.requirement.profile;

import android.content.DialogInterface;

import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;
import com.sellenia.analyzer.resetpassword.ResetPasswordActivity;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
	public final int which;

	public DismissOnClickListener(int i) {
		this.which = i;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.which) {
			// Case 0, which ProfileStateConsumer uses for the delete dialog's negative button,
			// checks the dialog for null before dismissing it.
			case 0:
				int defaultCode = RequirementProfileListActivity.DEFAULT_CODE;
				if (dialogInterface != null) {
					dialogInterface.dismiss();
					return;
				}
				return;
			// Every other value dismisses the dialog without a null check.
			default:
				int i2 = ResetPasswordActivity.INITIAL_STATE;
				dialogInterface.dismiss();
				return;
		}
	}
}
