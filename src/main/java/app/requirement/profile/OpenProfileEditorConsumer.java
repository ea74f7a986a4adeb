/*
 * Rx consumer that ignores the emitted item and starts RequirementProfileActivity from the list
 * activity with an explicit Intent.
 */
package app.requirement.profile;

import android.content.Intent;

import com.sellenia.analyzer.requirementprofile.RequirementProfileActivity;
import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OpenProfileEditorConsumer<T> implements Consumer {
	public final RequirementProfileListActivity activity;

	public OpenProfileEditorConsumer(RequirementProfileListActivity requirementProfileListActivity) {
		this.activity = requirementProfileListActivity;
	}

	@Override
	public final void accept(Object obj) {
		RequirementProfileListActivity requirementProfileListActivity = this.activity;
		// The list activity serves as both the Context and the caller, and it is not finished, so
		// it stays on the back stack.
		requirementProfileListActivity.startActivity(new Intent(requirementProfileListActivity, RequirementProfileActivity.class));
	}
}
