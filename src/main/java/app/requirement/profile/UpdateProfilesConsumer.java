/*
 * Rx consumer that takes each requirements emission and passes its requirements list to the list
 * activity's profilesAdapter through ViewEventsKt.submitList.
 */
package app.requirement.profile;

import app.state4.RequirementState;
import viewevents.ViewEventsKt;

import com.sellenia.analyzer.requirementprofile.RequirementProfileListActivity;
import com.sellenia.analyzer.requirementprofile.RequirementProfileListAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateProfilesConsumer<T> implements Consumer {
	public final RequirementProfileListActivity activity;

	public UpdateProfilesConsumer(RequirementProfileListActivity requirementProfileListActivity) {
		this.activity = requirementProfileListActivity;
	}

	@Override
	public final void accept(Object obj) {
		RequirementState.RequirementsEmitting requirementsEmitting = (RequirementState.RequirementsEmitting) obj;
		// The adapter is read from the activity on every call rather than captured at
		// construction, so a replaced adapter is used from the next emission onward.
		RequirementProfileListAdapter requirementProfileListAdapter = this.activity.profilesAdapter;
		ViewEventsKt.submitList(requirementProfileListAdapter, requirementsEmitting.requirements);
	}
}
