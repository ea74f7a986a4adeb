/*
 * Shows the statistics of one channel in a screen whose view binding is assembled by hand from the
 * inflated layout. onCreate builds the binding, sets the row labels and seeds uiState; updateViews
 * then writes uiState into the rows. onResume subscribes the back-button stream, the store changes
 * and the model states, handing this activity to one consumer object per state type. onPause
 * clears all of those subscriptions. The selected channel survives recreation as a number plus a
 * band serial name in the saved-instance Bundle.
 */
package com.sellenia.analyzer.channel

import app.accesspoint.nav.AccessPointEventHandler
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.graph.animation.UtilizationGraphTask
import com.sellenia.analyzer.R
import com.sellenia.analyzer.ap.AccessPointAdapter
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout
import com.sellenia.analyzer.graph.legacy.UtilizationGraphStartConsumer
import com.sellenia.analyzer.graph.legacy.UtilizationGraphView
import com.sellenia.analyzer.graph.legacy.UtilizationStartConsumer
import consumers.ChannelActiveConsumer
import consumers.ChannelEmittingConsumer
import consumers.ChannelInactiveConsumer
import consumers.ConnectionConnectedConsumer
import consumers.GradingEmittingConsumer
import consumers.GroupedRadiosPreview
import consumers.GroupedRadiosSubscriber
import consumers.ScanEmittingConsumer
import consumers.SidekickDisconnectedConsumer
import consumers.SignalOffsetEnabledConsumer
import wifi.criteria.ChannelCriteriaChecker
import databinding.ActionBarBinding
import databinding.ActivityChannelDetailBinding
import binding.DetailRowBinding
import databinding.ListInnerHeaderBinding
import extensions.imageButtonClicks
import com.sellenia.ess.model.FrequencyBand
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import app.model3.ModelStateAggregator
import app.channel.detail.ChannelDetailIntentFactory
import org.koin.android.ext.android.get
import app.regulatory.model.Channel
import app.state4.ScanState
import screens.BaseScreenActivity
import app.screens.StoreRegistry
import app.state4.ChannelState
import app.state4.ConnectionState
import app.state4.GradingState
import app.state4.GroupedRadiosState
import app.state4.SidekickState
import app.state4.SignalOffsetState
import app.spectrum.data.ChannelStatistics
import app.state.ChannelState as ChannelDetailViewState

class ChannelDetailActivity : BaseScreenActivity() {

    /**
     * Assigned in onCreate and read by onResume and updateViews, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChannelDetailBinding

    /**
     * Returned unchanged by getVersion.
     */
    private val version = 7

    /**
     * Each of these dependencies is looked up through Koin on first access, not when the activity
     * is constructed.
     */
    private val presenter by lazy { get<ChannelDetailIntentFactory>() }
    val channelProvider by lazy { get<AccessPointEventHandler>() }
    private val stateStore by lazy { get<StoreRegistry>() }
    private val viewModelHolder by lazy { get<ModelStateAggregator>()  }

    /**
     * Holds every subscription made in onResume; clear in onPause disposes them but keeps the
     * container usable for the next resume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written by onRestoreInstanceState and saved by onSaveInstanceState; while null, nothing is
     * saved.
     */
    var selectedChannel: Channel? = null
    var currentAp: AccessPointAdapter? = null
    var otherAp: AccessPointAdapter? = null
    var noiseMeter: ChannelCriteriaChecker? = null
    private var pendingChannelNumber: Int? = null
    private var isPortrait = false
    /**
     * Becomes screenCountActive minus one when the store is Active at creation, e.g. 3 gives 2;
     * otherwise it stays 0.
     */
    var selectedIndex = 0
    private var isResumed = false

    /**
     * A PublishSubject delivers only to current subscribers, so back events emitted while paused
     * (subscriptions cleared) reach no presenter.
     */
    private val backButtonRelay = PublishSubject.create<ChannelEvent.ChannelDetailAction>()

    /**
     * Replaced in onCreate before the first updateViews call.
     */
    var uiState: ChannelStatistics = ChannelStatistics.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_channel_detail, null, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each binding wraps a required child view; the order below must match the positional
        // parameters of ActivityChannelDetailBinding.
        val actionBar = ActionBarBinding.bind(requireChildView(R.id.actionBar))
        val associatedNetworkRecyclerView = requireChildView<RecyclerView>(R.id.associatedNetworkRecyclerView)
        val currentApInnerHeader = ListInnerHeaderBinding.bind(requireChildView(R.id.currentApInnerHeader))
        val currentApListHeader = requireChildView<CollapsibleListHeaderLayout>(R.id.currentApListHeader)
        val graph = requireChildView<UtilizationGraphView>(R.id.graph)
        val guideline = requireChildView<Guideline>(R.id.guideline)
        val mainScrollView = requireChildView<NestedScrollView>(R.id.mainScrollView)
        val noiseView = DetailRowBinding.bind(requireChildView(R.id.noiseView))
        val otherApInnerHeader = ListInnerHeaderBinding.bind(requireChildView(R.id.otherApInnerHeader))
        val otherApListHeader = requireChildView<CollapsibleListHeaderLayout>(R.id.otherApListHeader)
        val otherNetworkRecyclerView = requireChildView<RecyclerView>(R.id.otherNetworkRecyclerView)
        val radioView = DetailRowBinding.bind(requireChildView(R.id.radioView))
        val ssidView = DetailRowBinding.bind(requireChildView(R.id.ssidView))
        val utilizationView = DetailRowBinding.bind(requireChildView(R.id.utilizationView))

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = ActivityChannelDetailBinding(
            rootView as ConstraintLayout,
            actionBar,
            associatedNetworkRecyclerView,
            currentApInnerHeader,
            currentApListHeader,
            graph,
            guideline,
            mainScrollView,
            noiseView,
            otherApInnerHeader,
            otherApListHeader,
            otherNetworkRecyclerView,
            radioView,
            ssidView,
            utilizationView
        )
        setContentView(binding.root)

        // Labels are set once here; only the value views change in updateViews.
        binding.ssidView.detailLabelView.setText(R.string.header_ssids)
        binding.radioView.detailLabelView.setText(R.string.ap_radios)
        binding.noiseView.detailLabelView.setText(R.string.noise)
        binding.utilizationView.detailLabelView.setText(R.string.utilization)

        uiState = ChannelStatistics(null, 5, 4, -75, 1.15, 65)

        // The store state is read once at creation, so later store changes do not move
        // selectedIndex.
        if (stateStore.channelDetailStore.state is ChannelDetailViewState.Active) {
            selectedIndex = (stateStore.channelDetailStore.state as ChannelDetailViewState.Active).screenCountActive - 1
        }

        // Must run after binding and uiState are both assigned, since it reads both.
        updateViews()
    }

    override fun onPause() {
        super.onPause()
        // Stops every consumer from receiving this activity while paused; onResume subscribes
        // again.
        disposables.clear()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // getInt yields 0 for a missing key, which fails the channelNumber > 0 check below,
        // leaving selectedChannel unchanged.
        val channelNumber = savedInstanceState.getInt("selected_channel")
        val channelFrequencyBandName = savedInstanceState.getString("selected_channel_frequency_band")
        // Matches the serialName written by onSaveInstanceState; a missing string or unknown name
        // falls back to UNKNOWN and skips the restore.
        val frequencyBand = FrequencyBand.values().firstOrNull { it.serialName == channelFrequencyBandName }
            ?: FrequencyBand.UNKNOWN

        if (channelNumber > 0 && frequencyBand != FrequencyBand.UNKNOWN) {
            selectedChannel = Channel.findChannel(channelNumber, frequencyBand)
        }
    }

    override fun onResume() {
        super.onResume()
        // Toolbar back-button clicks and relayed back presses both become ChannelDetailAction and
        // go to the presenter.
        disposables += Observable.mergeArray(
            binding.actionBar.backButton.imageButtonClicks()
                .map { ChannelEvent.ChannelDetailAction.instance },
            backButtonRelay
        )
            .subscribe { event ->
                presenter.handleEvent(event)
            }

        // Inside run, ofType is called on the merged store stream; each ofType subscribes
        // separately, and the inner CompositeDisposable lets one clear of the outer container
        // cancel all three.
        disposables += stateStore.mergeChanges().run {
            CompositeDisposable(
                ofType(ChannelDetailViewState.Inactive::class.java).subscribe(ChannelInactiveConsumer(this@ChannelDetailActivity)),
                ofType(ChannelDetailViewState.Active::class.java).subscribe(ChannelActiveConsumer(this@ChannelDetailActivity)),
                ofType(ScanState.Emitting::class.java).subscribe(ScanEmittingConsumer(this@ChannelDetailActivity))
            )
        }

        // Same pattern for model states; for GroupedRadios the doOnNext preview runs on each
        // emission before GroupedRadiosSubscriber receives it.
        disposables += viewModelHolder.modelStates().run {
            CompositeDisposable(
                ofType(ChannelState.ChannelEmitting::class.java).subscribe(ChannelEmittingConsumer(this@ChannelDetailActivity)),
                ofType(SidekickState.SidekickDisconnected::class.java).subscribe(SidekickDisconnectedConsumer(this@ChannelDetailActivity)),
                ofType(ConnectionState.Connected::class.java).subscribe(
                    ConnectionConnectedConsumer(
                        this@ChannelDetailActivity
                    )
                ),
                ofType(GroupedRadiosState.Emitting::class.java)
                    .doOnNext(GroupedRadiosPreview(this@ChannelDetailActivity))
                    .subscribe(GroupedRadiosSubscriber(this@ChannelDetailActivity)),
                ofType(GradingState.GradingEmitting::class.java).subscribe(GradingEmittingConsumer(this@ChannelDetailActivity)),
                ofType(SignalOffsetState.SignalOffsetEnabled::class.java).subscribe(SignalOffsetEnabledConsumer(this@ChannelDetailActivity))
            )
        }

        // Animates the utilization graph for as long as the subscription lives
        disposables += binding.graph.run {
            // doOnSubscribe runs UtilizationStartConsumer when subscribing, and doOnDispose runs
            // UtilizationGraphTask when onPause clears the container.
            val graphData = data
            graphData.stream
                .doOnSubscribe(UtilizationStartConsumer(graphData))
                .doOnDispose(UtilizationGraphTask(0, graphData))
                .subscribe(UtilizationGraphStartConsumer(graphData, this))
        }

        // The portrait_layout boolean comes from resources, so the scroll view's visibility is
        // recomputed on every resume.
        binding.mainScrollView.visibility =
            if (resources.getBoolean(R.bool.portrait_layout)) View.VISIBLE else View.GONE
    }

    /**
     * Nothing is written when selectedChannel is null; the keys match those read in
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedChannel?.let {
            outState.putInt("selected_channel", it.number)
            outState.putString("selected_channel_frequency_band", it.band.serialName)
        }
    }

    override fun getVersion(): Int {
        return version
    }

    /**
     * Returns the action bar's close button as the action view.
     */
    override fun getActionView(): View {
        return binding.actionBar.closeButton
    }

    /**
     * Sends ChannelListAction, unlike the back paths, which send ChannelDetailAction.
     */
    override fun returnToMainView() {
        presenter.handleEvent(ChannelEvent.ChannelListAction.instance)
    }

    /**
     * The relay emits after the super call, and reaches the presenter only while the onResume
     * subscription is alive.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backButtonRelay.onNext(ChannelEvent.ChannelDetailAction.instance)
    }

    /**
     * Renders uiState into the title and the four value rows; the labels were set once in
     * onCreate.
     */
    fun updateViews() {

        binding.actionBar.title.text = getString(R.string.channel_number_format, uiState.channel.number)

        // Negative counts are shown as 0, e.g. -1 displays "0".
        binding.ssidView.valueView.text =
            (if (uiState.ssidCount < 0) 0 else uiState.ssidCount).toString()
        binding.radioView.valueView.text =
            (if (uiState.radioCount < 0) 0 else uiState.radioCount).toString()
        binding.noiseView.valueView.text =
            getString(R.string.rssi_dbm_format, uiState.noiseLevel)
        // The level is scaled by 100 before formatting, e.g. 0.42 passes 42.0 to
        // utilization_format.
        binding.utilizationView.valueView.text =
            getString(R.string.utilization_format, uiState.utilizationLevel * 100.0)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
