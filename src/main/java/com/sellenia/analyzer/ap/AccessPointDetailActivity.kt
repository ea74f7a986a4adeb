/*
 * Shows the details of one access point and keeps them current while the screen is resumed.
 * onCreate inflates the layout, sets each row's title and reads the page index from the detail
 * store. onResume puts every subscription into one CompositeDisposable: row and back clicks sent
 * to the intent factory, store changes, model states and the RSSI graph animation. onPause clears
 * that container, so nothing stays subscribed while paused. The companion functions read
 * accessPoint, rssiOffset and channelUtilization and write them into the binding; the focused
 * radio id and flag are kept through the saved-instance bundle.
 */
package com.sellenia.analyzer.ap

import android.os.Bundle
import android.view.View
import app.accesspoint.detail.ChannelHandler
import app.accesspoint.detail.CombineFunction
import app.accesspoint.detail.GradingHandler
import app.accesspoint.detail.GroupedRadiosHandler
import app.accesspoint.detail.RetrySubscriber
import app.accesspoint.detail.RetrySubscriber2
import app.accesspoint.detail.RetrySubscriber3
import app.accesspoint.detail.SidekickHandler
import app.accesspoint.detail.SignalOffsetHandler
import app.accesspoint.detail.SsidListAdapter
import app.accesspoint.nav.AccessPointDetailIntentFactory
import wifi.criteria.ChannelCriteriaChecker as ChannelCriteria
import app.graph.animation.RssiGraphTask
import app.model.Radio
import app.model3.ModelStateAggregator
import app.regulatory.model.Channel
import app.rx.clicks
import app.rx.imageButtonClicks
import app.screens.StoreRegistry
import app.screens.SubscribingScreenFragment
import app.spectrum.data.ChannelStatistics
import app.state.ChannelState
import app.state4.ChannelState as ChannelStatisticsState
import app.state4.GradingState
import app.state4.GroupedRadiosState
import app.state4.SidekickState
import app.state4.SignalOffsetState
import binding.ActivityAccessPointDetailBinding
import com.sellenia.analyzer.R
import app.accesspoint.state.AccessPointDetailState as AccessPointDetailViewState
import com.sellenia.analyzer.graph.legacy.RssiGraphStartConsumer
import com.sellenia.analyzer.graph.legacy.RssiAnimationStarter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import me.t_2
import org.koin.android.ext.android.get
import kotlin.math.max

class AccessPointDetailActivity : SubscribingScreenFragment() {

    override fun getVersion() = 3

    lateinit var binding: ActivityAccessPointDetailBinding

    var presenter: SsidListAdapter? = null
    var listAdapter: Channel? = null


    var hasPendingUpdate = false

    /**
     * Set in onCreate to the Open state's pageIndex minus one, so page 1 gives 0; any other state
     * leaves DEFAULT_INDEX.
     */
    var selectedIndex: Int = DEFAULT_INDEX
    /**
     * Written to the bundle only when non-null, so after a restore it is null again if nothing was
     * focused.
     */
    var focusedRadioId: String? = null
    var isFocusedRadioAssociatedNetwork = false


    var isDataLoaded = false
    /**
     * Added to the RSSI before display, so an RSSI of -60 with an offset of 5 shows -55; the same
     * offset also shifts the SNR.
     */
    var rssiOffset: Int = 0

    /**
     * bindAccessPoint does nothing while this is null.
     */
    var accessPoint: Radio? = null
    /**
     * While null, bindAccessPoint leaves the interference and utilization rows unchanged.
     */
    var channelUtilization: ChannelStatistics? = null
    var channelInterference: ChannelCriteria? = null

    /**
     * Each dependency is fetched from Koin on first access rather than when the activity is built.
     */
    val presenterLazy = lazy { get<AccessPointDetailIntentFactory>() }
    val stateLazy = lazy { get<StoreRegistry>() }
    val eventSourceLazy = lazy { get<ModelStateAggregator>() }

    init {
        ArrayList<Any>()
    }

    /**
     * Sends OtherEvent through the same handleEvent path that the click streams use.
     */
    override fun returnToMainView() {
        presenterLazy.value.handleEvent(AccessPointEvent.OtherEvent.INSTANCE)
    }

    /**
     * Lets onBackPressed feed the event stream built in onResume; a PublishSubject emits only to
     * current subscribers, so a back press after onPause reaches no handler.
     */
    val backButtonSubject: PublishSubject<AccessPointEvent.NoneEvent> = PublishSubject.create()

    val disposables = CompositeDisposable()

    val state: StoreRegistry
        get() = stateLazy.value


    override fun getActionView(): View =
        binding.actionBar.closeButton

    override fun onBackPressed() {
        super.onBackPressed()
        backButtonSubject.onNext(AccessPointEvent.NoneEvent.INSTANCE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so onResume and the companion helpers must not run before this
        // assignment.
        val view = layoutInflater.inflate(R.layout.activity_ap_detail, null, false)
        binding = ActivityAccessPointDetailBinding.bind(view)
        setContentView(binding.root)
        binding.nameView.title.setText(R.string.name)
        binding.vendorView.title.setText(R.string.vendor)
        binding.rssiView.title.setText(R.string.rssi)
        binding.snrView.title.setText(R.string.snr)

        binding.generationView.title.setText(R.string.generation)
        binding.channelView.title.setText(R.string.channel)
        binding.channelInterferenceView.title.setText(R.string.channel_interference)
        binding.utilizationView.title.setText(R.string.utilization)
        binding.dataRatesView.title.setText(R.string.data_rates)
        binding.spatialStreamsView.title.setText(R.string.spatial_streams)
        binding.ssidListHeaderLayout.setTitleText(getString(R.string.title_broadcasted_ssids))

        // Reads the store's current state once, with no subscription; later page changes arrive
        // through the subscriptions in onResume.
        state.accessPointDetailStore.state.let {
            if (it is AccessPointDetailViewState.Open) {
                selectedIndex = it.pageIndex - 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Null when the key was never written, which matches the null case in onSaveInstanceState.
        focusedRadioId = savedInstanceState.getString("focused_radio_id")
        isFocusedRadioAssociatedNetwork =
            savedInstanceState.getBoolean("isFocusedRadioAssociatedNetwork")
    }

    override fun onResume() {
        super.onResume()
        // Each click emits the clicked layout, which the map compares against the three row
        // layouts; all three give a ChannelClick that carries listAdapter as it is at the moment
        // of the click.
        disposables += Observable.merge(
            binding.channelView.rootLayout.clicks(),
            binding.utilizationView.rootLayout.clicks(),
            binding.channelInterferenceView.rootLayout.clicks()
        )
            .map {
                when (it) {
                    binding.channelView.rootLayout -> AccessPointEvent.ChannelClick(listAdapter)
                    binding.utilizationView.rootLayout -> AccessPointEvent.ChannelClick(listAdapter)
                    binding.channelInterferenceView.rootLayout -> AccessPointEvent.ChannelClick(listAdapter)
                    else -> AccessPointEvent.OtherEvent.INSTANCE
                }
            }
            .mergeWith(binding.actionBar.backButton.imageButtonClicks().map { AccessPointEvent.NoneEvent.INSTANCE })
            .mergeWith(backButtonSubject)
            .subscribe {
                presenterLazy.value.handleEvent(it)
            }
        // The three type-filtered subscriptions are grouped in one inner container, so a single
        // clear disposes all of them.
        disposables += state.mergeChanges().run {
            CompositeDisposable(
                ofType(AccessPointDetailViewState.Closed::class.java)
                    .subscribe(RetrySubscriber(this@AccessPointDetailActivity)),
                ofType(ChannelState.Active::class.java)
                    .subscribe(RetrySubscriber2(this@AccessPointDetailActivity)),
                ofType(AccessPointDetailViewState.Open::class.java)
                    .subscribe(RetrySubscriber3(this@AccessPointDetailActivity))
            )
        }
        disposables += eventSourceLazy.value.modelStates2().run {
            CompositeDisposable(
                ofType(SidekickState.SidekickDisconnected::class.java).subscribe(SidekickHandler(this@AccessPointDetailActivity)),
                Observable.combineLatest(
                    ofType(GroupedRadiosState.Emitting::class.java),
                    ofType(ChannelStatisticsState.ChannelEmitting::class.java),
                    CombineFunction()
                )
                    .doOnNext(ChannelHandler(this@AccessPointDetailActivity))
                    .subscribe(GroupedRadiosHandler(this@AccessPointDetailActivity)),
                ofType(GradingState.GradingEmitting::class.java).subscribe(GradingHandler(this@AccessPointDetailActivity)),
                ofType(SignalOffsetState.SignalOffsetEnabled::class.java).subscribe(
                    SignalOffsetHandler(this@AccessPointDetailActivity)
                )
            )
        }
        // Inside with, this is the graph data: RssiAnimationStarter runs on subscribe, and
        // RssiGraphTask(0, data) runs when onPause disposes the subscription.
        disposables += with(binding.graph.data) {
            animation.doOnSubscribe(RssiAnimationStarter(this))
                .doOnDispose(RssiGraphTask(0, this))
                // the consumer also gets the graph view that owns this data
                .subscribe(RssiGraphStartConsumer(this, this@AccessPointDetailActivity.binding.graph))
        }

        // The portrait_layout resource is read on each resume, so the scroll view is shown only in
        // the portrait layout.
        binding.mainScrollView.visibility = if (resources.getBoolean(R.bool.portrait_layout)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscriptions but keeps the container usable; after dispose, anything
        // onResume added would be disposed at once.
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        focusedRadioId?.let {
            outState.putString("focused_radio_id", it)
        }
        // Always written, so a restore reads false when the flag was never set.
        outState.putBoolean("isFocusedRadioAssociatedNetwork", isFocusedRadioAssociatedNetwork)
    }


    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Applies the same rule to the channel, interference and utilization rows: each row is
         * clickable exactly when its right arrow is visible.
         */
        @JvmStatic
        fun updateArrowVisibility(
            activity: AccessPointDetailActivity,
            isClickable: Boolean
        ) {
            activity.binding.channelView.rootLayout.isClickable = isClickable
            activity.binding.channelView.arrowRight.visibility = when (isClickable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            activity.binding.channelInterferenceView.rootLayout.isClickable = isClickable
            activity.binding.channelInterferenceView.arrowRight.visibility = when (isClickable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            activity.binding.utilizationView.rootLayout.isClickable = isClickable
            activity.binding.utilizationView.arrowRight.visibility = when (isClickable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        @JvmStatic
        fun bindAccessPoint(activity: AccessPointDetailActivity) {
            val view = activity.binding
            val ap = activity.accessPoint ?: return
            activity.binding.actionBar.title.text = ap.apName
            view.nameView.value.text = ap.apName
            // The action bar always shows the name, while this row appears only for names longer
            // than 20 characters, so a 21-character name shows it.
            view.nameView.root.visibility = when (ap.apName.length > 20) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            view.vendorView.value.text = ap.vendorName
            view.rssiView.value.text = activity.getString(
                R.string.rssi_dbm_format,
                ap.primaryApm.rssi + activity.rssiOffset
            )
            // The offset is added to the SNR and the result is floored at 0, so an SNR of 3 with
            // an offset of -5 shows 0.
            view.snrView.value.text = activity.getString(
                R.string.snr_db_format,
                max(0, ap.getSnr() + activity.rssiOffset).toString()
            )
            view.generationView.value.visibility = View.GONE
            view.generationView.valueImage.visibility = View.VISIBLE
            // The drawable is looked up by name from the highest generation, and an empty set
            // gives wifi_tech_0; getIdentifier returns 0 when no drawable has that name.
            view.generationView.valueImage.setImageResource(
                activity.resources.getIdentifier(
                    "wifi_tech_${ap.wifiGenerations.maxOrNull() ?: 0}",
                    "drawable",
                    activity.packageName
                )
            )
            view.channelView.value.text = ap.primaryApm.channel2.label
            // The second value is t_2.J1 applied to the supported rates when that list is
            // non-empty, and -1.0 otherwise.
            view.dataRatesView.value.text = activity.getString(
                R.string.data_rates_mbps_format,
                ap.getFirstDataRate(),
                if (ap.dataRates.allSupportedRates.isNotEmpty()) {
                    (t_2.J1(ap.dataRates.allSupportedRates) as Number).toDouble()
                } else {
                    -1.0
                }
            )
            // A first data rate of -1.0 hides the whole data-rates row.
            view.dataRatesView.root.visibility = if (ap.getFirstDataRate() != -1.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            view.spatialStreamsView.value.text = ap.spatialStreams.toString()
            activity.channelUtilization?.let {
                // Negative radio counts are shown as 0.
                view.channelInterferenceView.value.text = when {
                    it.radioCount < 0 -> 0
                    else -> it.radioCount
                }.toString()
                // The level is scaled by 100 before formatting, so 0.42 is passed as 42.0.
                view.utilizationView.value.text = activity.getString(
                    R.string.channel_utilization_format,
                    it.utilizationLevel * 100
                )

            }
        }
    }
}
