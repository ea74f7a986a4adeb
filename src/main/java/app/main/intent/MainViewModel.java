/*
 * Holds the main screen's stores and providers and turns card taps into intents for the main
 * store. handleEvent picks one intent class per CardType, gives it this view model, wraps it with
 * Utils.newBlockWrapper and pushes it onto mainViewModelStore.intents. Those intents later reach
 * back through the public fields to send follow-up intents to the matching feature store, such as
 * the access point list store or the spectrum graph store. Every collaborator arrives through the
 * constructor, and none is replaced afterwards because every field is final.
 */
package app.main.intent;

import com.sellenia.analyzer.main.CardType;
import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import app.transform.FunctionTransform;
import app.util.Utils;
import app.model3.PassiveDataRelayer;
import app.spectrum.RoamingPipeline;
import app.spectrum.GradingManagerRepository;
import app.spectrum.NetworkStateReplay;
import app.spectrum.UserProfileHolder;
import app.spectrum.RequirementsRepository;
import app.spectrum.PingDependencies;
import app.token.SecondaryTypeToken;
import app.token.PrimaryTypeToken;
import app.initialstate.ApStateStore;
import app.state6.LoginStore;
import app.viewmodel2.SecondStateViewModel;
import app.viewmodel2.FirstStateViewModel;
import app.store.AppStateStore;
import app.intent2.ConfigNotificationManager;
import app.intent2.ConnectivityIntentFactories;
import app.license.storage.LicenseStorage;
import app.diagnostics.FileLogger;
import store.SplashStateStore;
import firmware.update.FirmwareUpdateManager;
import textdefaults.DefaultTextStoreB;
import textdefaults.DefaultTextStore;
import animation.keyframe.TextKeyframeAdapter;
import animation.keyframe.StyleKeyframeAdapter;
import viewstate.InitialStateHolder;
import ui.adapter.ItemListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Fields are public so that the intent classes in this package can read the stores directly when
 * they run.
 */
public final class MainViewModel {
    /**
     * Store that receives every wrapper built by handleEvent; its intents stream is the only
     * stream this class emits to.
     */
    public final SplashStateStore mainViewModelStore;
    public final PassiveDataRelayer passiveDataRelayer;
    public final RoamingPipeline espDataProvider;
    /**
     * Targeted by AccessPointListIntent, which sends it a BottomSheetFactory.instance block.
     */
    public final SecondaryTypeToken accessPointListModelStore;
    public final PrimaryTypeToken accessPointDetailModelStore;
    public final DefaultTextStoreB channelListModelStore;
    public final DefaultTextStore channelDetailModelStore;
    public final TextKeyframeAdapter roamingHistoryDetailModelStore;
    /**
     * Targeted by RequirementProfileIntent with a SetRequirementSelectionIntent.
     */
    public final ApStateStore requirementProfileModelStore;
    /**
     * Targeted by SpectrumGraphIntent with a band selection intent.
     */
    public final LoginStore spectrumGraphModelStore;
    public final SecondStateViewModel interferenceViewModelStore;
    public final FirstStateViewModel interferenceDetailModelStore;
    /**
     * Targeted by UserProfileIntent with LoadingIntent.INSTANCE.
     */
    public final InitialStateHolder userProfileModelStore;
    public final ItemListAdapter deviceStatusModelStore;
    public final AppStateStore networkSearchModelStore;
    public final SidekickConnectivityProvider sidekickConnectivityProvider;
    public final GradingManagerRepository requirementProfileProvider;
    public final UserProfileHolder userProfileProvider;
    public final RequirementsRepository requirementsProvider;
    public final PingDependencies pingProvider;
    public final StyleKeyframeAdapter connectivityViewModelStore;
    public final LicenseStorage preferencesManager;
    public final ConfigNotificationManager dataConfigNotificationIntentFactory;
    public final FirmwareUpdateManager firmwareUpdateManager;
    public final ConnectivityIntentFactories sidekickConnectivityDataIntentFactory;
    public final FileLogger appLogger;

    /**
     * The name passed with each null check is the field name, not the parameter name. A null
     * roamingPipeline is therefore reported as espDataProvider, and a null primaryTypeToken as
     * accessPointDetailModelStore.
     */
    public MainViewModel(SplashStateStore splashStateStore, PassiveDataRelayer passiveDataRelayer, RoamingPipeline roamingPipeline, SecondaryTypeToken accessPointListModelStore, PrimaryTypeToken primaryTypeToken, DefaultTextStoreB defaultTextStoreB, DefaultTextStore defaultTextStore, TextKeyframeAdapter textKeyframeAdapter, ApStateStore apStateStore, LoginStore spectrumGraphModelStore, SecondStateViewModel secondStateViewModel, FirstStateViewModel firstStateViewModel, InitialStateHolder initialStateHolder, ItemListAdapter itemListAdapter, AppStateStore appStateStore, SidekickConnectivityProvider sidekickConnectivityProvider, NetworkStateReplay networkStateReplay, GradingManagerRepository gradingManagerRepository, UserProfileHolder userProfileHolder, RequirementsRepository requirementsRepository, PingDependencies pingDependencies, StyleKeyframeAdapter styleKeyframeAdapter, LicenseStorage licenseStorage, ConfigNotificationManager configNotificationManager, FirmwareUpdateManager firmwareUpdateManager, ConnectivityIntentFactories connectivityIntentFactories, FileLogger fileLogger) {
        Intrinsics.checkNotNullParameter(splashStateStore, "mainViewModelStore");
        Intrinsics.checkNotNullParameter(passiveDataRelayer, "passiveDataRelayer");
        Intrinsics.checkNotNullParameter(roamingPipeline, "espDataProvider");
        Intrinsics.checkNotNullParameter(accessPointListModelStore, "accessPointListModelStore");
        Intrinsics.checkNotNullParameter(primaryTypeToken, "accessPointDetailModelStore");
        Intrinsics.checkNotNullParameter(defaultTextStoreB, "channelListModelStore");
        Intrinsics.checkNotNullParameter(defaultTextStore, "channelDetailModelStore");
        Intrinsics.checkNotNullParameter(textKeyframeAdapter, "roamingHistoryDetailModelStore");
        Intrinsics.checkNotNullParameter(apStateStore, "requirementProfileModelStore");
        Intrinsics.checkNotNullParameter(spectrumGraphModelStore, "spectrumGraphModelStore");
        Intrinsics.checkNotNullParameter(secondStateViewModel, "interferenceViewModelStore");
        Intrinsics.checkNotNullParameter(firstStateViewModel, "interferenceDetailModelStore");
        Intrinsics.checkNotNullParameter(initialStateHolder, "userProfileModelStore");
        Intrinsics.checkNotNullParameter(itemListAdapter, "deviceStatusModelStore");
        Intrinsics.checkNotNullParameter(appStateStore, "networkSearchModelStore");
        Intrinsics.checkNotNullParameter(sidekickConnectivityProvider, "sidekickConnectivityProvider");
        Intrinsics.checkNotNullParameter(networkStateReplay, "networkProvider");
        Intrinsics.checkNotNullParameter(gradingManagerRepository, "requirementProfileProvider");
        Intrinsics.checkNotNullParameter(userProfileHolder, "userProfileProvider");
        Intrinsics.checkNotNullParameter(requirementsRepository, "requirementsProvider");
        Intrinsics.checkNotNullParameter(pingDependencies, "pingProvider");
        Intrinsics.checkNotNullParameter(styleKeyframeAdapter, "connectivityViewModelStore");
        Intrinsics.checkNotNullParameter(licenseStorage, "preferencesManager");
        Intrinsics.checkNotNullParameter(configNotificationManager, "dataConfigNotificationIntentFactory");
        Intrinsics.checkNotNullParameter(firmwareUpdateManager, "firmwareUpdateManager");
        Intrinsics.checkNotNullParameter(connectivityIntentFactories, "sidekickConnectivityDataIntentFactory");
        Intrinsics.checkNotNullParameter(fileLogger, "appLogger");
        // Assignments copy references one to one, so the view model shares these store and
        // provider objects with every other holder of them rather than owning copies.
        this.mainViewModelStore = splashStateStore;
        this.passiveDataRelayer = passiveDataRelayer;
        this.espDataProvider = roamingPipeline;
        this.accessPointListModelStore = accessPointListModelStore;
        this.accessPointDetailModelStore = primaryTypeToken;
        this.channelListModelStore = defaultTextStoreB;
        this.channelDetailModelStore = defaultTextStore;
        this.roamingHistoryDetailModelStore = textKeyframeAdapter;
        this.requirementProfileModelStore = apStateStore;
        this.spectrumGraphModelStore = spectrumGraphModelStore;
        this.interferenceViewModelStore = secondStateViewModel;
        this.interferenceDetailModelStore = firstStateViewModel;
        this.userProfileModelStore = initialStateHolder;
        this.deviceStatusModelStore = itemListAdapter;
        this.networkSearchModelStore = appStateStore;
        this.sidekickConnectivityProvider = sidekickConnectivityProvider;
        this.requirementProfileProvider = gradingManagerRepository;
        this.userProfileProvider = userProfileHolder;
        this.requirementsProvider = requirementsRepository;
        this.pingProvider = pingDependencies;
        this.connectivityViewModelStore = styleKeyframeAdapter;
        this.preferencesManager = licenseStorage;
        this.dataConfigNotificationIntentFactory = configNotificationManager;
        this.firmwareUpdateManager = firmwareUpdateManager;
        this.sidekickConnectivityDataIntentFactory = connectivityIntentFactories;
        this.appLogger = fileLogger;
    }

    /**
     * Builds the intent for one CardType and emits it on the main store's intents stream. Each
     * call emits exactly one wrapper for a matched type and none for an unmatched one.
     */
    public final void handleEvent(CardType cardType) {
        FunctionTransform newBlockWrapper;
        // A null event fails here, reported under the name event, before any intent is created.
        Intrinsics.checkNotNullParameter(cardType, "event");
        SplashStateStore splashStateStore = this.mainViewModelStore;
        // Card types are compared with areEqual against their singleton INSTANCE values, so the
        // chain acts as an exhaustive when over the CardType cases. Each branch creates a fresh
        // intent holding this view model.
        if (Intrinsics.areEqual(cardType, CardType.SignalQualityType.INSTANCE)) {
            // SignalQualityType leads to the access point list store through
            // AccessPointListIntent.
            newBlockWrapper = Utils.newBlockWrapper(new AccessPointListIntent(this));
        } else if (Intrinsics.areEqual(cardType, CardType.ChannelQualityType.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(new ShowStatusIntentMapper(this));
        } else if (Intrinsics.areEqual(cardType, CardType.ConnectivityType.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(new ConnectIntentMapper(this));
        } else if (Intrinsics.areEqual(cardType, CardType.InterferersType.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(new ConnectTwoStatusIntentMapper(this));
        } else if (Intrinsics.areEqual(cardType, CardType.OverviewType.INSTANCE)) {
            // OverviewType leads to the spectrum graph store through SpectrumGraphIntent.
            newBlockWrapper = Utils.newBlockWrapper(new SpectrumGraphIntent(this));
        } else if (Intrinsics.areEqual(cardType, CardType.DetailsType.INSTANCE)) {
            // DetailsType leads to the requirement profile store through RequirementProfileIntent.
            newBlockWrapper = Utils.newBlockWrapper(new RequirementProfileIntent(this));
        } else if (Intrinsics.areEqual(cardType, CardType.SummaryType.INSTANCE)) {
            // SummaryType leads to the user profile store through UserProfileIntent.
            newBlockWrapper = Utils.newBlockWrapper(new UserProfileIntent(this));
        } else if (Intrinsics.areEqual(cardType, CardType.HeaderType.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(new ConnectTwoIntentMapper(this));
        } else if (Intrinsics.areEqual(cardType, CardType.MetricType.INSTANCE)) {
            newBlockWrapper = Utils.newBlockWrapper(new ConnectFourIntentMapper(this));
        } else {
            // Any CardType value outside these nine, including a newly added subtype, throws here,
            // and nothing is emitted because the emit below is never reached.
            throw new NoWhenBranchMatchedException();
        }
        // The single emit after the branch chain sends every matched card type through the same
        // stream on the same store.
        splashStateStore.intents.onNext(newBlockWrapper);
    }
}
