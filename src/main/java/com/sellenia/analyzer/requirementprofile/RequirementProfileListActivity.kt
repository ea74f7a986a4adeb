/*
 * Shows the requirement profiles in a RecyclerView and connects user input and state to an
 * injected processor. onCreate inflates the layout, sets the action-bar texts and builds the
 * adapter. onResume then subscribes three groups of streams. The first is back-button,
 * action-text, hardware-back and delete-confirm events, all sent to the processor. The second is
 * store changes, split by state type. The third is model states, each fed to a consumer built with
 * this screen. onPause clears every subscription, so events are only handled between onResume and
 * onPause. onResume relies on the binding field that onCreate assigns.
 */
package com.sellenia.analyzer.requirementprofile

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ActivityRequirementProfileListBinding
import com.sellenia.analyzer.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import app.model3.ModelStateAggregator
import org.koin.android.ext.android.inject
import app.state3.RequirementProfileProcessor
import app.requirement.profile.OpenProfileEditorConsumer
import app.requirement.profile.ProfileStateConsumer
import app.requirement.profile.ReadyFilter
import app.requirement.profile.UpdateProfilesConsumer
import requirements.profile.RequirementProfileListViewState
import requirements.profile.RequirementProfileViewState
import app.screens.StoreRegistry
import app.screens.SubscribingScreenFragment
import app.state4.RequirementState

class RequirementProfileListActivity : SubscribingScreenFragment() {

    private val viewModel by inject<RequirementProfileProcessor>()
    private val eventBus by inject<StoreRegistry>()
    private val dataStateSource by inject<ModelStateAggregator>()

    private val disposables = CompositeDisposable()

    /**
     * Fed by onBackPressed and merged in onResume, so a back press reaches the processor only
     * while subscriptions are live.
     */
    private val backClicks = PublishSubject.create<RequirementProfileEvent.DismissClick>()
    /**
     * Public, so code outside this class can push delete confirmations, which are forwarded like
     * the other events.
     */
    val deleteConfirmRelay = PublishSubject.create<RequirementProfileEvent.DeleteConfirmClick>()

    private lateinit var binding: ActivityRequirementProfileListBinding

    lateinit var profilesAdapter: RequirementProfileListAdapter

    override fun onBackPressed() {
        super.onBackPressed()
        backClicks.onNext(RequirementProfileEvent.DismissClick.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_requirement_profile_list, null, false)
        val binding = ActivityRequirementProfileListBinding.bind(root)
        setContentView(binding.root)
        binding.actionBar.title.setText(R.string.profile_select)
        binding.actionBar.actionText.setText(R.string.profile_add)
        this.binding = binding
        // The guard builds the adapter and configures the list only once, so an existing adapter
        // is kept if onCreate runs again on the same instance.
        if (!::profilesAdapter.isInitialized) {
            profilesAdapter = RequirementProfileListAdapter(viewModel, dataStateSource, this)
            binding.rvProfiles.apply {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                adapter = profilesAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but leaves the composite usable, so the next
        // onResume can add to it again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The two mapped click streams and the relays are merged into one subscription; the cast
        // brings every element back to RequirementProfileEvent for the processor.
        disposables += Observable.mergeArray(
            binding.actionBar.backButton.clicks()
                .map(ConfirmClickMapper.INSTANCE),
            binding.actionBar.actionText.clicks()
                .map(NavigationEventMapper.INSTANCE),
            backClicks,
            deleteConfirmRelay
        ).subscribe { viewModel.handleEvent(it as RequirementProfileEvent) }
        // One change stream is shared by two typed subscriptions; the editor opens only for
        // profile states that pass ReadyFilter.
        val changes = eventBus.mergeChanges()
        disposables += CompositeDisposable(
            changes
                .ofType(RequirementProfileListViewState::class.java)
                .subscribe(ProfileStateConsumer<Any>(this)),
            changes
                .ofType(RequirementProfileViewState::class.java)
                .filter(ReadyFilter.INSTANCE)
                .subscribe(OpenProfileEditorConsumer<Any>(this))
        )
        disposables += CompositeDisposable(
            dataStateSource.modelStates()
                .ofType(RequirementState.RequirementsEmitting::class.java)
                .subscribe(UpdateProfilesConsumer<Any>(this))
        )
    }

    override fun getVersion(): Int = 17

    override fun returnToMainView() {
        // Sends the same DismissClick that a hardware back press emits, so both paths close the
        // screen through the processor.
        viewModel.handleEvent(RequirementProfileEvent.DismissClick.INSTANCE)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
