/*
 * The activity runs the main screen. onCreate builds the view binding by hand, starts analytics
 * tracking and its event session, sends a reset intent and asks for network and location
 * permissions. Each onResume sends a connect intent, subscribes to button clicks and two state
 * streams, and checks whether location services are on. onPause drops those subscriptions and
 * onDestroy sends the matching dispose intent. Each state type is routed to a handler object built
 * with this activity; the public fields, the clear methods and updateCardStates are what those
 * handlers can reach. updateCardStates rebuilds all four cards from the fields and submits them to
 * the card adapter.
 */
package com.sellenia.analyzer.main

import app.model3.ModelStateAggregator
import android.Manifest
import android.app.AlertDialog
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import band.state.BandState
import app.spectrum.data.ChannelStatistics
import com.sellenia.analyzer.R
import com.sellenia.analyzer.main.Card.ChannelQualityCard
import com.sellenia.analyzer.main.Card.ConnectivityCard
import com.sellenia.analyzer.main.Card.InterferersCard
import com.sellenia.analyzer.main.Card.SignalQualityCard
import compat.ArrayUtils
import viewstate.ConnectivityState
import core.BaseActivity
import app.screens.StoreRegistry
import wifi.criteria.ChannelCriteriaChecker
import databinding.ActivityBinding
import device.Device
import extensions.buttonClicks
import extensions.clicks
import extensions.submitCards
import app.domain.interference.InterferenceDetectionEvent
import state.interference.BandState as InterferenceBandState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.zipWith
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.diagnostics.FileLogger
import app.main.events.AccessPointListOpener
import app.main.events.ActiveConnectionFilter
import app.main.events.ActivityReadyPredicate
import app.main.events.AnalyticsLogConsumer
import app.main.events.ChannelListOpener
import app.main.events.ConnectionStateHandler
import app.main.events.ConnectionStateReporter
import app.main.events.ConnectivityNavigator
import app.main.events.DeviceStatusFragmentConsumer
import app.main.events.EmptyTextConsumer
import app.main.events.EventLogConsumer
import app.main.events.FinishActivityConsumer
import mainscreen.GradingConsumer
import app.main.events.HeaderTextUpdater
import app.main.events.InterferenceListOpener
import app.main.events.LocationCancelClickListener
import app.main.events.LocationSettingsClickListener
import app.main.events.LogoutConsumer
import app.main.events.NetworkSearchOpener
import app.accesspoint.state.AccessPointListState
import app.main.events.RefreshConsumer
import app.main.events.RequirementProfileOpener
import app.main.events.ScanResultConsumer
import app.main.events.ScanStateConsumer
import app.main.events.ScanStateHandler
import mainscreen.ScreenRequestConsumer
import app.main.events.SpectrumGraphOpener
import app.main.events.StateCombiner
import app.main.events.StateUpdateConsumer
import app.main.events.StreamCardAdapter
import app.main.events.UserProfileFragmentConsumer
import app.main.events.WifiDataConsumer
import app.main.intent.BuildPassiveDataConnectionIntentMapper as ConnectPassiveDataIntentMapper
import app.main.intent.PassiveDataDisposalIntentMapper as DisposePassiveDataIntentMapper
import app.main.intent.MainViewModel
import app.main.intent.ResetIntent
import app.stream.ConnectState
import app.transform.Transform
import marker.Marker
import app.state.Mode
import org.koin.android.ext.android.inject
import store.SplashStateStore
import app.ui.PermissionRequest
import app.ui.PermissionRequestClickListener
import app.callbacks.PreferenceStore
import app.model.Radio
import requirements.profile.RequirementProfileViewState
import screen.ScreenRequest
import search.SearchEvent
import app.auth2.SessionState
import app.state4.BatteryState
import app.state4.ChannelState
import app.state4.DeviceInfoState
import app.state4.FirmwareState as FirmwareUpdateState
import app.state4.GradingState
import app.state4.GroupedRadiosState
import app.state4.InterferenceState
import app.state4.ConnectionState as NetworkState
import app.state4.PingState
import app.state4.SidekickState as SidekickConnectivityState
import app.state4.SignalOffsetState
import app.sidekick.SidekickAction
import app.analytics.AnalyticsSession
import app.analytics.AnalyticsTracker
import ui.adapter.ItemListAdapter
import app.telemetry.AppEvent
import app.telemetry.User
import app.util.Utils

class MainViewActivity : BaseActivity() {
    public override val version: Int = 1

    // dependencies
    @JvmField val deviceClient: Lazy<Device> = inject()
    /**
     * Delegates to the deviceClient Lazy, so this property and the public field resolve to the
     * same injected instance on first read.
     */
    private val selleniaClient: Device by deviceClient
    /**
     * Each `by inject()` property is resolved from the Koin container the first time it is read,
     * not at construction.
     */
    val intentFactory: MainViewModel by inject()
    private val dataBus: SplashStateStore by inject()
    private val settings: PreferenceStore by inject()
    private val eventBus: StoreRegistry by inject()
    val sidekickBus: ModelStateAggregator by inject()
    val logger: FileLogger by inject()
    /**
     * Kept as Lazy objects rather than delegated properties, which is why onCreate reads them
     * through .value.
     */
    @JvmField val modeStore: Lazy<AnalyticsTracker> = inject()
    @JvmField val modeEvents: Lazy<AnalyticsSession> = inject()
    @JvmField val adapterLazy: Lazy<ItemListAdapter> = inject()

    // Rx
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Passed to PermissionRequest and checked again in onRequestPermissionsResult; results
     * carrying any other code go to the superclass.
     */
    private val permissionRequestCode = 10001

    // view binding
    lateinit var binding: ActivityBinding

    /**
     * Cards start as default instances and stay that way until updateCardStates or
     * resetNetworkCard replaces them.
     */
    @JvmField var statusState = InterferersCard()
    private var networkCardState = ChannelQualityCard()
    private var cardState = SignalQualityCard()
    private var sidekickState = ConnectivityCard()

    // state holders
    @JvmField var wasStarted = false
    @JvmField var pendingRefresh = false
    @JvmField var ready = true

    /**
     * Nullable; updateCardStates passes these as they are, and clearSidekickState sets all three
     * back to null.
     */
    @JvmField var primaryDevice: Radio? = null
    @JvmField var secondaryDevice: Radio? = null
    @JvmField var selectedNetwork: Radio? = null

    /**
     * Passed to InterferersCard on each card rebuild.
     */
    @JvmField var scannedNetworks = ArrayList<InterferenceDetectionEvent>()
    @JvmField var signalLevel: Int = 0
    private lateinit var managePermissions: PermissionRequest

    // cards
    @JvmField var mainStateSink: StreamCardAdapter? = null

    // listener callbacks
    @JvmField var frameSource: ChannelCriteriaChecker? = null
    @JvmField var channelInfo: ChannelStatistics? = null
    /**
     * Passed to ConnectivityCard; resetNetworkCard sets it to 0.
     */
    @JvmField var count: Int? = null
    @JvmField var spectrumEnabled = false
    @JvmField var passiveMode = false

    // alpha
    private val enabledAlpha = 1.0f
    /**
     * Paired with enabledAlpha by updateSpectrumButton to dim the spectrum button when
     * spectrumEnabled is false.
     */
    @JvmField val disabledAlpha = 0.7f

    // list data
    val states: List<Card>
        get() = listOf(cardState, networkCardState, sidekickState, statusState)

    /**
     * The steps run in this order: view lookup and binding, analytics start, content view, reset
     * intent, and last the permission check. A missing view throws before any analytics or intents
     * run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and without attaching; the root is later cast to
        // LinearLayoutCompat, so the layout's root must be that type.
        val source = layoutInflater.inflate(R.layout.activity_main, null, false)
        var i = R.id.account
        // Each lookup follows the same pattern. A view that is absent or of another type gives
        // null and throws NullPointerException naming the resource id. The screen cannot open
        // without all ten views.
        val imageButton = Utils.findChildViewById(source, i) as ImageButton? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.dropdown_menu
        val imageView_1 = Utils.findChildViewById(source, i) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.logo
        // Logo is looked up only so a missing view fails early; its result is not kept or passed
        // to the binding.
        Utils.findChildViewById(source, i) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.profileName
        val textView_1 = Utils.findChildViewById(source, i) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.requirementProfile
        val constraintLayout_1 = Utils.findChildViewById(source, i) as ConstraintLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.rvMainCards
        val recyclerView = Utils.findChildViewById(source, i) as RecyclerView? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.selectedNetworkCard
        val constraintLayout_2 = Utils.findChildViewById(source, i) as ConstraintLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.selectedNetworkSsid
        val textView_2 = Utils.findChildViewById(source, i) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.sidekick
        val imageButton_2 = Utils.findChildViewById(source, i) as ImageButton? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.spectrumButton
        val linearLayout = Utils.findChildViewById(source, i) as LinearLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        i = R.id.toolbar
        // Toolbar is checked for presence only, like logo; it is not part of the binding.
        Utils.findChildViewById(source, i) as ConstraintLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + source.resources.getResourceName(i)
        )

        // Arguments are positional and must follow ActivityBinding's constructor order. Eight
        // looked-up views are passed after the root, plus the second button and the spectrum
        // layout.
        this.binding = ActivityBinding(
                source as LinearLayoutCompat,
                imageButton,
                imageView_1,
                textView_1,
                constraintLayout_1,
                recyclerView,
                constraintLayout_2,
                textView_2,
                imageButton_2,
                linearLayout
        )

        val tracker = modeStore.value
        // Setting enabled to true first means later onCreate calls skip this block while the
        // tracker stays enabled.
        if (!tracker.enabled) {
            tracker.enabled = true
            Log.i("AcmeAnalytics", "Analytics started")
            tracker.restoreEvent(true)
            // A session is started only when none exists, so an earlier one is reused.
            if (tracker.session == null) {
                tracker.startSession()
            }
            tracker.buildSessionClient()
        }

        val session = modeEvents.value
        val sessionState = session.state
        // Only two state values do work here: 3 resumes the session, and 1 runs the full setup
        // below. Any other value leaves the session as it is.
        if (sessionState == 3) {
            session.resume()
        } else if (sessionState == 1) {
            // Locks the event list so that loading saved events and rewriting their status happen
            // as one step for any other code that locks the same list.
            synchronized(session.appEvents) {
                // Saved events are appended to whatever is already in memory, so events present in
                // both places appear twice.
                session.appEvents.addAll(session.preferences.getAppEvents())
                // Events saved while SENDING got no callback, so they are sent again.
                for (restored in session.appEvents) {
                    if (restored.action.status == AppEvent.AppEventAction.ActionStatus.SENDING) {
                        restored.action.status = AppEvent.AppEventAction.ActionStatus.LOCAL
                    }
                }
            }
            // Client info is built only once per session object; later passes through this branch
            // keep the first one.
            if (session.deviceInfo == null) {
                Log.d("AcmeAnalyticsNew", "Initializing client")
                val appName = session.buildInfo.getOsVersion()
                val appVersion = session.buildInfo.getManufacturer()
                val deviceModel = session.buildInfo.getModel()
                session.buildInfo.reset()
                val user: User? = session.preferences.getSession()
                val email = user?.getEmail()
                // The email is passed through Utils.anonymize before use. If there is no stored
                // user or the user has no email, a fixed fallback is used instead.
                val userHash = if (email != null) Utils.anonymize(email) else ""
                // A missing token falls back the same way, so the client is always built with
                // non-null strings.
                val deviceId = session.preferences.getToken() ?: ""
                session.deviceInfo = AppEvent.AppEventClient(appName, appVersion, deviceModel, "1.3.3", userHash, deviceId)
            }
            Log.d("AcmeAnalyticsNew", "Starting session")
            // Every pass through this branch gets a new random session id, even when client info
            // is reused.
            session.sessionInfo = AppEvent.AppEventSession(UUID.randomUUID().toString())
            session.startFlushTimer()
            // Moves the state to 2, which neither branch above matches, so a second onCreate skips
            // this setup unless the state is changed again.
            session.state = 2
        }

        // Set only after the binding exists, because binding.root is the inflated view from above.
        this.setContentView(binding.root)

        intentFactory.appLogger.log("MainViewIntentFactory", "initiateConnectingToPassiveDataStream")
        // Publishes the stored offset flag; when the key has never been written the flag is sent
        // as false.
        intentFactory.dataConfigNotificationIntentFactory.publishConfigNotification(
                intentFactory.preferencesManager.prefs.getBoolean("key_is_offset_on", false)
        )
        // The reset intent is wrapped and cast to Transform<ConnectState> without a check before
        // it is pushed onto the view model store's intent subject.
        intentFactory.mainViewModelStore.intents.onNext(Utils.wrap(ResetIntent.INSTANCE) as Transform<ConnectState>)

        // Set up permission manager to manage required permission
        val enumeratedPermissions: List<String> = listOf(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val requestCode = permissionRequestCode
        // The same six permissions are checked below; the OK button's listener gets this manager
        // to act on.
        val permissionManager = PermissionRequest(this, enumeratedPermissions, requestCode)
        this.managePermissions = permissionManager

        val iterator = permissionManager.permissions.iterator()

        // The per-permission results are summed. Only a total of zero counts as all granted, and
        // any other total opens the dialog.
        var result = 0

        while (iterator.hasNext()) {
            result += ArrayUtils.checkPermission(permissionManager.activity, iterator.next())
        }

        // Cancel has no listener, so it only closes the dialog; OK hands the request to
        // PermissionRequestClickListener.
        if (result != 0) {
            androidx.appcompat.app.AlertDialog.Builder(permissionManager.activity)
                .setTitle("Need permission(s)")
                .setMessage("Some permissions are required to do the task.")
                .setPositiveButton("OK", PermissionRequestClickListener(permissionManager))
                .setNegativeButton("Cancel", null)
                .create()
                .show()
        }
    }

    /**
     * Sends the dispose intent that pairs with the connect intent from onResume. Connect is sent
     * on every resume, but dispose is sent only here.
     */
    protected override fun onDestroy() {
        logger.log("testing", "Mainview triggers onDestroy")
        super.onDestroy()
        val store = dataBus
        intentFactory.appLogger.log("MainViewIntentFactory", "buildPassiveDataDisposalIntent")
        store.intents.onNext(Utils.wrap(DisposePassiveDataIntentMapper(intentFactory)) as Transform<ConnectState>)
    }

    protected override fun onPause() {
        logger.log("testing", "Mainview triggers onPause")
        super.onPause()
        // clear() disposes every subscription but keeps the container usable, so the next onResume
        // can add new ones. Subscriptions therefore live only between resume and pause.
        disposables.clear()
    }

    /**
     * Only results with permissionRequestCode are handled here; they touch managePermissions and
     * walk the grant results.
     */
    public override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode != permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            // Fails if the permission manager was never set up
            managePermissions
            val resultCount: Int = grantResults.size
            if (resultCount > 0) {
                for (i in 0 until resultCount) {
                    val grantResult: Int = grantResults[i]
                }
            }
        }
    }

    /**
     * Every resume repeats the whole setup: connect intent, click streams, state streams and the
     * location check. It relies on onPause having cleared the previous subscriptions.
     */
    override fun onResume() {
        logger.log("testing", "Mainview triggers onResume")
        super.onResume()
        val store = dataBus
        intentFactory.appLogger.log("MainViewIntentFactory", "buildPassiveDataConnectionIntent")
        store.intents.onNext(Utils.wrap(ConnectPassiveDataIntentMapper(intentFactory)) as Transform<ConnectState>)
        // Five view click streams are merged into one. Each is mapped by its own mapper object and
        // cast to CardType for handleEvent, so a mapper that returns another type throws at the
        // cast.
        disposables += Observable.mergeArray(
                binding.requirementProfile
                        .clicks()
                        .map(DetailsTypeMapper.INSTANCE),

                binding.account
                        .buttonClicks()
                        .map(SummaryTypeMapper.INSTANCE),

                binding.sidekick
                        .buttonClicks()
                        .map(HeaderTypeMapper.INSTANCE),

                binding.selectedNetworkCard
                        .clicks()
                        .map(MetricTypeMapper.INSTANCE),

                binding.spectrumButton
                        .clicks()
                        .map(OverviewTypeMapper.INSTANCE)
        ).subscribe {
                intentFactory.handleEvent(it as CardType)
        }

        // The state subscriptions are grouped in their own CompositeDisposable and added to
        // disposables. Clearing disposables in onPause disposes this group and every subscription
        // in it.
        disposables += CompositeDisposable(
                *sidekickBus.modelStates().run {
                    // Handlers built with `this@MainViewActivity` get the activity itself, because
                    // inside run the bare `this` is the stream.
                    arrayOf(

                            ofType(SessionState.SigningOut::class.java)
                                .subscribe(LogoutConsumer<Any>(this@MainViewActivity)),

                            Observable.combineLatest(
                                    ofType(SidekickConnectivityState::class.java)
                                        .distinctUntilChanged()
                                        .delay(200L, TimeUnit.MILLISECONDS),
                                    ofType(NetworkState::class.java)
                                        .distinctUntilChanged(), StateCombiner<Any, Any, Any>(this@MainViewActivity)
                            ).subscribe(),

                            Observables.combineLatest(
                                    ofType(SidekickConnectivityState::class.java)
                                        .distinctUntilChanged(),
                                    ofType(NetworkState::class.java)
                                        .distinctUntilChanged()
                            ).subscribe(EmptyTextConsumer<Any>(this@MainViewActivity)),

                            ofType(DeviceInfoState::class.java)
                                .zipWith(
                                        ofType(BatteryState::class.java)
                                )
                                .subscribe(AnalyticsLogConsumer.INSTANCE),

                            ofType(SidekickConnectivityState.SidekickDisconnected::class.java)
                                .subscribe(EventLogConsumer.INSTANCE),

                            ofType(NetworkState::class.java).distinctUntilChanged()
                                    .subscribe(ConnectionStateReporter<Any>(this@MainViewActivity)),

                            Observables.combineLatest(
                                    ofType(SidekickConnectivityState::class.java)
                                        .distinctUntilChanged(),
                                    ofType(FirmwareUpdateState::class.java)
                                        .distinctUntilChanged()
                            ).subscribe(ConnectionStateHandler<Any>(this@MainViewActivity)),

                            ofType(NetworkState::class.java)
                                    .subscribe(HeaderTextUpdater<Any>(this@MainViewActivity)),

                            ofType(PingState::class.java)
                                    .subscribe(ScanStateHandler<Any>(this@MainViewActivity)),

                            ofType(SignalOffsetState.SignalOffsetEnabled::class.java)
                                    .subscribe(ScanStateConsumer<Any>(this@MainViewActivity)),

                            ofType(GradingState.GradingEmitting::class.java)
                                    .subscribe(GradingConsumer<Any>(this@MainViewActivity)),

                            ofType(ChannelState.ChannelEmitting::class.java)
                                    .subscribe(ScanResultConsumer<Any>(this@MainViewActivity)),

                            ofType(GroupedRadiosState.Emitting::class.java)
                                    .filter(ActivityReadyPredicate<Any>(this@MainViewActivity))
                                    .subscribe(WifiDataConsumer<Any>(this@MainViewActivity)),

                            ofType(GroupedRadiosState.Idle::class.java)
                                    .subscribe(RefreshConsumer<Any>(this@MainViewActivity)),

                            ofType(InterferenceState.InterferenceEmitting::class.java)
                                    .subscribe(StateUpdateConsumer<Any>(this@MainViewActivity))
                    )
                }
        )

        // Screen navigation events are routed the same way, each event type to its own opener, and
        // disposed with the rest in onPause.
        disposables += CompositeDisposable(
                *eventBus.mergeChanges().run {
                    arrayOf(
                            ofType(AccessPointListState.Expanded::class.java)
                                .subscribe(AccessPointListOpener<Any>(this@MainViewActivity)),

                            ofType(SearchEvent.Idle::class.java)
                                .subscribe(NetworkSearchOpener<Any>(this@MainViewActivity)),

                            ofType(Mode.Normal::class.java)
                                .subscribe(ChannelListOpener<Any>(this@MainViewActivity)),

                            ofType(RequirementProfileViewState::class.java)
                                    .filter(ActiveConnectionFilter.INSTANCE)
                                    .subscribe(RequirementProfileOpener<Any>(this@MainViewActivity)),

                            ofType(BandState.Active::class.java)
                                    .subscribe(SpectrumGraphOpener<Any>(this@MainViewActivity)),

                            ofType(ConnectivityState.Closed::class.java)
                                    .subscribe(ConnectivityNavigator<Any>(this@MainViewActivity)),

                            ofType(Marker.NoneMarker::class.java)
                                    .subscribe(UserProfileFragmentConsumer<Any>(this@MainViewActivity)),

                            ofType(SidekickAction.DismissAction::class.java)
                                    .subscribe(DeviceStatusFragmentConsumer<Any>(this@MainViewActivity)),

                            ofType(SessionState.SignedIn::class.java)
                                    .subscribe(FinishActivityConsumer<Any>(this@MainViewActivity)),

                            ofType(ScreenRequest.Show::class.java)
                                .subscribe(ScreenRequestConsumer<Any>(this@MainViewActivity)),

                            ofType(InterferenceBandState.Active::class.java)
                                .subscribe(InterferenceListOpener<Any>(this@MainViewActivity))
                    )
                }
        )

        // Both flags start false, so a provider check that throws counts as disabled.
        var gpsEnabled = false
        var networkEnabled = false

        val locationManager = this@MainViewActivity.getSystemService(LOCATION_SERVICE) as LocationManager

        //Look at the GPS status
        try {
            // An exception from the provider check is logged and leaves gpsEnabled false; the
            // network check still runs.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val gps_status = if (gpsEnabled) {"enabled" } else { "disabled" }
            logger.log("testing", "checkLocationServices: GPS is $gps_status")

        } catch (exc: Exception) {
            logger.log("testing", exc.localizedMessage)
        }

        //Look at the Network status
        try {
            // Same handling as GPS: a failure is logged and leaves networkEnabled false.
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val network_status = if (networkEnabled) {"enabled" } else { "disabled" }
            logger.log("testing", "checkLocationServices: network is $network_status")
        } catch (exc: Exception) {
            logger.log("testing", exc.localizedMessage)
        }

        //If both gps and network are turned off, send a message to the user.
        if (!gpsEnabled && !networkEnabled) {
            //Show a dialog asking the user to allow access to location
            AlertDialog.Builder(this).run {
                // Shown on each resume while both providers read as off. The positive and negative
                // buttons get listeners built with this activity.
                setMessage(resources.getString(R.string.location_service_dialog))
                setPositiveButton(resources.getString(R.string.location_service_dialog_open_setting), LocationSettingsClickListener(this@MainViewActivity))
                setNegativeButton(resources.getString(R.string.location_service_dialog_cancel), LocationCancelClickListener(this@MainViewActivity))
                show()
            }
        }
    }

    /**
     * Resets the channel data and its card but does not submit it; the adapter shows the change
     * only after the next updateCardStates.
     */
    fun clearChannelState() {
        channelInfo = null
        networkCardState = ChannelQualityCard()
    }

    /**
     * Clears the three radios and the signal card. Like clearChannelState it does not submit, and
     * the next updateCardStates rebuilds the card from these nulls.
     */
    fun clearSidekickState() {
        primaryDevice = null
        secondaryDevice = null
        selectedNetwork = null
        cardState = SignalQualityCard()
    }

    /**
     * A true spectrumEnabled gives alpha 1.0 and a clickable button; false gives alpha 0.7 and a
     * non-clickable button.
     */
    fun updateSpectrumButton() {
        with(binding.spectrumButton) {
            alpha = if (spectrumEnabled) enabledAlpha else disabledAlpha
            isClickable = spectrumEnabled
        }
    }

    /**
     * All four cards are rebuilt from the current fields, whatever changed, and then submitted in
     * the order that states lists them.
     */
    fun updateCardStates() {
        with(this) {
            cardState = SignalQualityCard(
                    primaryDevice,
                    secondaryDevice,
                    selectedNetwork,
                    signalLevel,
                    16
            )

            networkCardState = ChannelQualityCard(
                    channelInfo,
                    2
            )

            val scannedCount = count
            val pcapFileUploadAvailable = passiveMode
            // The safe-call chain yields null when selectedNetwork or any link in the chain is
            // null, and that null is passed to ConnectivityCard.
            val testTimeStamp = selectedNetwork?.primaryApm?.channel2?.band

            sidekickState = ConnectivityCard(
                    scannedCount,
                    pcapFileUploadAvailable,
                    testTimeStamp,
                    spectrumEnabled,
                    16
            )

            statusState = InterferersCard(
                    spectrumEnabled,
                    selectedNetwork,
                    scannedNetworks,
                    8
            )

            // When no adapter is set yet, the cards are still rebuilt but nothing is submitted.
            mainStateSink?.submitCards(states)
        }
    }

    companion object {
        const val initMarker = 0

        @JvmStatic
        fun resetNetworkCard(activity: MainViewActivity) {
            activity.count = 0
            activity.sidekickState = ConnectivityCard(
                    activity.count,
                    activity.passiveMode,
                    null,
                    activity.spectrumEnabled,
                    20
            )
        }
    }
}
