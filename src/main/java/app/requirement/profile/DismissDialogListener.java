/*
 * Dialog click handler that only closes the dialog; the pressed-button argument i is ignored.
 */
package app.requirement.profile;

import android.content.DialogInterface;

import com.sellenia.analyzer.requirementprofile.RequirementProfileActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int i2 = RequirementProfileActivity.DEFAULT_INDEX;
		dialogInterface.dismiss();
	}
}
