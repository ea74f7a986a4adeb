/*
 * Rx consumer that takes each grading emission, stores its gradingManager in the adapter's
 * searchFilter field, and then calls refreshItemCount with the current size of the adapter model's
 * item list.
 */
package app.requirement.profile;

import app.state4.GradingState;

import com.sellenia.analyzer.requirementprofile.RequirementProfileListAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class AdapterUpdateConsumer<T> implements Consumer {
	public final RequirementProfileListAdapter adapter;

	public AdapterUpdateConsumer(RequirementProfileListAdapter requirementProfileListAdapter) {
		this.adapter = requirementProfileListAdapter;
	}

	@Override
	public final void accept(Object obj) {
		GradingState.GradingEmitting gradingEmitting = (GradingState.GradingEmitting) obj;
		RequirementProfileListAdapter requirementProfileListAdapter = this.adapter;
		requirementProfileListAdapter.searchFilter = gradingEmitting.gradingManager;
		// searchFilter is assigned before refreshItemCount runs, so the refresh sees the new
		// value.
		requirementProfileListAdapter.refreshItemCount(requirementProfileListAdapter.model.items.size());
	}
}
