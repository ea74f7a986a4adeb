/*
 * Renders each profile-detail state by branching on its effect. It can dismiss the screen, ask to
 * rename, reopen the name field, leave editing, show a toast or dialog, or redraw the whole
 * screen. It changes the activity's binding and adapters directly and sends follow-up actions back
 * through activity.viewModel. The full redraw groups requirement data by type into single or
 * paired rows and fills a second list with four fixed limit rows.
 */
package com.sellenia.analyzer.requirementprofile

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.sellenia.analyzer.R
import com.sellenia.ess.model.Criterion
import dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.functions.Consumer
import app.requirement.profile.DismissDialogListener
import app.requirement.Requirement2
import app.requirement.RequirementData
import app.requirement.WeightComparator
import requirements.profile.RequirementProfileListEffect
import requirements.profile.RequirementProfileViewState
import app.spectrum.AppUtils
import app.util.Utils
import binding.ActionBarBinding
import android.widget.TextView

class RequirementProfileViewUpdater(private val activity: RequirementProfileActivity) : Consumer<RequirementProfileViewState> {

    /**
     * Effects not listed below fall through the when with no effect on the screen.
     */
    override fun accept(state: RequirementProfileViewState) {
        when (state.state) {
            RequirementProfileListEffect.Dismiss.INSTANCE -> {
                // The profile name is committed before the activity finishes; only in mode 2 does
                // the processor also receive UpdateCancelled afterwards.
                activity.commitProfileName()
                activity.finish()
                if (state.mode == 2) {
                    activity.viewModel.onEvent(RequirementProfileAction.UpdateCancelled.instance)
                }
            }
            is RequirementProfileListEffect.Save -> activity.viewModel.onEvent(RequirementProfileAction.RenameRequested.instance)
            is RequirementProfileListEffect.Retry -> {
                // With no requirement the title is empty. The selection is placed at the text
                // length, so for "Office" the cursor lands after position 6.
                val currentTitle = state.requirement?.first?.name ?: ""
                activity.binding.profileNameInputLayout.visibility = View.VISIBLE
                activity.binding.renameView.visibility = View.GONE
                activity.binding.profileNameEditText.setText(currentTitle)
                activity.binding.profileNameEditText.requestFocus()
                activity.binding.profileNameEditText.setSelection(currentTitle.length)
                // The keyboard is forced open only when some view holds focus, which the
                // requestFocus call above normally provides.
                activity.currentFocus?.let {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }
            RequirementProfileListEffect.Edit.INSTANCE -> {
                // Mode 2 shows the name input and mode 1 shows the rename view; any other mode
                // hides both.
                activity.binding.profileNameInputLayout.visibility = if (state.mode == 2) View.VISIBLE else View.GONE
                activity.binding.renameView.visibility = if (state.mode == 1) View.VISIBLE else View.GONE
                AppUtils.hideKeyboard(activity)
                activity.binding.profileNameEditText.clearFocus()
            }
            is RequirementProfileListEffect.ShowError -> {
                Utils.showToast(activity, (state.state as RequirementProfileListEffect.ShowError).error)
            }
            is RequirementProfileListEffect.UpdateDone -> {
                (state.state as RequirementProfileListEffect.UpdateDone).dataModified?.let {
                    // The dialog appears only when dataModified is non-null. It cannot be
                    // cancelled, so only its positive button closes it.
                    MaterialAlertDialogBuilder(activity).apply {
                        this.setTitle(R.string.update_profile_dialog_modified_title)
                        this.setMessage(activity.getString(R.string.update_profile_dialog_modified_message, it.title))
                        this.setCancelable(false)
                        this.setPositiveButton(
                            R.string.update_profile_dialog_modified_btn_positive,
                            DismissDialogListener()
                        )
                    }.show()
                }
            }
            RequirementProfileListEffect.Cancel.INSTANCE -> {
                // Without a requirement pair nothing is redrawn; the pair holds the profile and
                // whether it is the default one.
                val requirement = state.requirement ?: return
                with (activity.binding) {
                    val singleRequirement = requirement.first
                    val isDefault = requirement.second
                    // 1 shows an existing profile, any other mode a new one
                    val currentMode = state.mode

                    ((actionBar as ActionBarBinding).title as TextView).text = if (currentMode == 1) activity.getString(R.string.requirement_profile) else activity.getString(
                        R.string.new_requirement_profile
                    )
                    staticRequirementName.text = singleRequirement.name
                    profileNameEditText.setText(singleRequirement.name)
                    // INVISIBLE keeps the icon's space in the layout. For example, a default
                    // profile in mode 1 hides the icon but shows the rename view, while a
                    // non-default profile in mode 1 shows the icon and hides the rename view.
                    editableImage.visibility =
                        if (!isDefault && currentMode != 2) View.VISIBLE else View.INVISIBLE
                    renameView.visibility = if (isDefault && currentMode == 1) View.VISIBLE else View.GONE
                    profileNameInputLayout.visibility = if (currentMode == 2) View.VISIBLE else View.GONE
                    requirementProfileName.visibility = if (currentMode == 1) View.VISIBLE else View.GONE

                    state.requirementList.let { data ->
                        val newRequirementList = mutableListOf<Requirement2>()
                        // Types keep their order of first appearance. Each type's entries are
                        // sorted by WeightComparator and become one row: Single for one entry,
                        // Multiple for two, and no row for a larger group. For types [A, B, A] the
                        // result is [Multiple(A), Single(B)], each titled with the first sorted
                        // entry's description.
                        val types = data.map { it.type }
                        types.distinct().forEach {
                            val sameType = data.filter { data -> data.type == it }
                            val orderedData = sameType.sortedWith(WeightComparator())
                            if (orderedData.size == 1) {
                                newRequirementList.add(Requirement2.Single(orderedData[0].description, orderedData[0]))
                            } else if (orderedData.size == 2) {
                                newRequirementList.add(Requirement2.Multiple(orderedData[0].description, orderedData[0], orderedData[1]))
                            }
                        }

                        val requirementsAdapter = activity.requirementsAdapter
                        // Rows of a default profile are not clickable.
                        requirementsAdapter.clickable = !isDefault
                        requirementsAdapter.categories = newRequirementList
                        // Passing Unit as the payload requests a partial rebind of positions 0 up
                        // to the new list size.
                        requirementsAdapter.notifyItemRangeChanged(0, newRequirementList.size, Unit)

                        // The fixed limits block is shown only in mode 1.
                        val editMapIsVisible = currentMode == 1
                        staticRequirementsView.visibility = if (editMapIsVisible) View.VISIBLE else View.GONE

                        // Four fixed rows, each typed NUMBER_OF_ACCESS_POINTS with the label "max"
                        // and per-band values stored as strings. They are rebuilt on every redraw,
                        // using titles and units from resources.
                        val staticRequirementList2 = listOf(
                            Requirement2.Single(
                                "",
                                RequirementData(
                                    type = Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                                    title = activity.getString(R.string.ssids_per_channel),
                                    description = "",
                                    value2_4 = "2",
                                    value5 = "2",
                                    value6 = "2",
                                    minLabel = "max",
                                    valueType = activity.getString(R.string.ssids),
                                    isAdditionalLimit = false
                                )
                            ),
                            Requirement2.Single(
                                "",
                                RequirementData(
                                    type = Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                                    title = activity.getString(R.string.aps_per_channel),
                                    description = "",
                                    value2_4 = "2",
                                    value5 = "1",
                                    value6 = "1",
                                    minLabel = "max",
                                    valueType = activity.getString(R.string.aps),
                                    isAdditionalLimit = false
                                )
                            ),
                            Requirement2.Single(
                                "",
                                RequirementData(
                                    type = Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                                    title = activity.getString(R.string.noise),
                                    description = "",
                                    value2_4 = "-85",
                                    value5 = "-85",
                                    value6 = "-85",
                                    minLabel = "max",
                                    valueType = activity.getString(R.string.dBm),
                                    isAdditionalLimit = false
                                )
                            ),
                            Requirement2.Single(
                                "",
                                RequirementData(
                                    type = Criterion.TypeEnum.NUMBER_OF_ACCESS_POINTS,
                                    title = activity.getString(R.string.utilization),
                                    description = "",
                                    value2_4 = "70",
                                    value5 = "70",
                                    value6 = "70",
                                    minLabel = "max",
                                    valueType = activity.getString(R.string.percent),
                                    isAdditionalLimit = false
                                )
                            )
                        )
                        // The fixed rows are given to the second adapter and refreshed the same
                        // way, with a Unit payload over their four positions.
                        val staticRequirementsAdapter = activity.staticRequirementsAdapter
                        staticRequirementsAdapter.categories = staticRequirementList2
                        staticRequirementsAdapter.notifyItemRangeChanged(0, staticRequirementList2.size, Unit)
                    }
                }
            }
        }
    }
}
