/*
 * Rx consumer that, for any emitted item, first calls commitProfileName on the profile activity
 * and then starts RequirementProfileListActivity with an explicit Intent.
 */
package app.requirement.profile;

import android.content.Intent;

import com.sellenia.analyzer.requirementprofile.RequirementProfileActivity;
import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class NavigateToListConsumer<T> implements Consumer {
	public final RequirementProfileActivity activity;

	public NavigateToListConsumer(RequirementProfileActivity requirementProfileActivity) {
		this.activity = requirementProfileActivity;
	}

	@Override
	public final void accept(Object obj) {
		RequirementProfileActivity requirementProfileActivity = this.activity;
		int i = RequirementProfileActivity.DEFAULT_INDEX;
		// The name is committed first, so the list screen starts only after commitProfileName has
		// returned.
		requirementProfileActivity.commitProfileName();
		RequirementProfileActivity requirementProfileActivity2 = this.activity;
		// The same activity serves as both the Intent's Context and the caller of startActivity;
		// it is not finished here.
		requirementProfileActivity2.startActivity(new Intent(requirementProfileActivity2, RequirementProfileListActivity.class));
	}
}
