/*
 * Registers the largest set of keys in the package, including Gson and Retrofit, loggers, replay
 * and spectrum classes, app.intent2 data-model holders, settings defaults, analytics and
 * app.callbacks stores. invoke casts and null-checks its pg.a_2 receiver. Each block then reads
 * module.a and module.a(false) afresh and passes registry.a a new lg.a_2. That lg.a_2 holds the
 * registry, the key's KClass, a singleton definition and the value 1. Definition names often do
 * not describe their keys, so the key class is what identifies each entry.
 */
package app.di2;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import com.sellenia.analyzer.provider.SidekickConnectivityProvider;
import com.sellenia.analyzer.provider.SidekickDeviceInfoProvider;
import com.google.gson.Gson;
import retrofit2.Retrofit;
import settings.defaults.AlarmDefault;
import settings.defaults.BandDefault;
import settings.defaults.ChannelDefault;
import settings.defaults.ColorSchemeDefault;
import settings.defaults.ExportFormatDefault;
import settings.defaults.FilterDefault;
import settings.defaults.LabelDefault;
import settings.defaults.PhyModeDefault;
import settings.defaults.SecurityDefault;
import settings.defaults.SignalStrengthDefault;
import settings.defaults.SortOrderDefault;
import settings.defaults.ToggleDefault;
import settings.defaults.UnitDefault;
import settings.defaults.ViewModeDefault;
import app.device.DeviceInfoProvider;
import app.initialstate.ChannelStateStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lg.b_2;
import app.license.storage.LicenseStorage;
import app.network.BatteryMonitor;
import app.diagnostics.FileLogger;
import app.diagnostics.ModelStateLogger;
import app.intent2.BatteryDataModelHolder;
import app.intent2.ChannelDataModelHolder;
import app.intent2.DataModelDispatcher;
import app.intent2.DeviceDataModelHolder;
import app.intent2.EventDispatcher;
import app.intent2.GradingManagerDataModelHolder;
import app.intent2.InterferenceStoreHolder;
import app.intent2.PingDataModelHolder;
import app.intent2.RequirementsDataModelHolder;
import app.intent2.SpectrumDataModelHolder;
import app.intent2.UserProfileDataModelHolder;
import pg.a_2;
import app.callbacks.ContextStorage;
import app.callbacks.IntentProvider;
import app.callbacks.PreferenceStore;
import app.callbacks.StatusProvider;
import app.userprofile.PreferencesRepository;
import app.model3.ModelStateAggregator;
import app.replay.AccessPointTracker;
import app.replay.BandDefaults;
import app.replay.BandHolder;
import app.replay.ReplayConfigHolder;
import app.replay.ReplayConfigLoader;
import app.replay.ReplayController;
import app.replay.SweepController;
import app.replay.WifiConnectionReader;
import app.spectrum.AccessPointProvider;
import app.spectrum.ApDeduplicator;
import app.spectrum.SpectrumLogHandler;
import app.spectrum.FirmwareReleaseNotes;
import app.spectrum.GradingManagerRepository;
import app.spectrum.GroupingFactory;
import app.spectrum.NetworkStateReplay;
import app.spectrum.PingDependencies;
import app.spectrum.ReplayHolder;
import app.spectrum.RequirementsRepository;
import app.spectrum.RoamingPipeline;
import app.spectrum.SessionManager;
import app.spectrum.SpectrumProvider;
import app.spectrum.UserProfileHolder;
import sg.c;
import app.state3.UpdateProfileDependencies;
import firmware.update.FirmwareUpdateManager;
import firmware.update.InterferenceTracker;
import lifecycle.UsbConnectivityManager;

/**
 * A Kotlin one-argument lambda like the other modules in this package; ModulesKt passes INSTANCE
 * to b_2.i0 to make providerModule.
 */
public final class ProviderModule extends Lambda implements Function1 {
    public static final ProviderModule INSTANCE = new ProviderModule();

    public ProviderModule() {
        // The arity passed to Lambda is 1, matching the single receiver argument of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // As in the other modules, an argument of the wrong type fails the cast with
        // ClassCastException, and null passes the cast and is then rejected by the receiver check.
        a_2 module = (a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            c registry = module.a;
            b_2 options = module.a(false);
            GsonProviderDefinition definition = GsonProviderDefinition.INSTANCE;
            // Gson is keyed by the library's own class, as is Retrofit near the end, rather than
            // by an app wrapper type.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(Gson.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ContextServiceProvider definition = ContextServiceProvider.INSTANCE;
            // FileLogger from app.diagnostics is supplied by ContextServiceProvider, which is a
            // different object from ContextServiceFactory used for WifiConnectionReader below.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(FileLogger.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderXray definition = ProviderXray.INSTANCE;
            // ReplayConfigLoader and ReplayConfigHolder are separate app.replay keys, supplied by
            // ProviderXray and GsonJsonParserFactory.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ReplayConfigLoader.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            GsonJsonParserFactory definition = GsonJsonParserFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ReplayConfigHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderEcho definition = ProviderEcho.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ReplayHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ConnectivityProviderDefinition definition = ConnectivityProviderDefinition.INSTANCE;
            // SidekickConnectivityProvider and, later, SidekickDeviceInfoProvider are keys from
            // the provider package; app.device.DeviceInfoProvider near the end is a separate key
            // with its own definition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SidekickConnectivityProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ContextServiceFactory definition = ContextServiceFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(WifiConnectionReader.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            StoreCoordinatorFactory definition = StoreCoordinatorFactory.INSTANCE;
            // NetworkStateReplay from app.spectrum is supplied by StoreCoordinatorFactory.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(NetworkStateReplay.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ApplicationStateFactory definition = ApplicationStateFactory.INSTANCE;
            // GroupingFactory is the key here, a class from app.spectrum, and not one of the
            // definition objects; ApplicationStateFactory supplies it.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(GroupingFactory.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ReportStoreDefinition definition = ReportStoreDefinition.INSTANCE;
            // ReportStoreDefinition is a different object from ReportStoreFactory in
            // AnalysisModule, which supplies MapLayerDefault.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ApDeduplicator.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderCharlie definition = ProviderCharlie.INSTANCE;
            // AccessPointTracker from app.replay and AccessPointProvider from app.spectrum, in the
            // next block, are two keys with separate definitions.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AccessPointTracker.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderHotel definition = ProviderHotel.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AccessPointProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderMike definition = ProviderMike.INSTANCE;
            // SweepController from app.replay is supplied by ProviderMike.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SweepController.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderRomeo definition = ProviderRomeo.INSTANCE;
            // app.replay.BandDefaults, app.replay.BandHolder and settings.defaults.BandDefault are
            // three separate keys; the plural BandDefaults is not the settings default bound
            // further down.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(BandDefaults.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderWhiskey definition = ProviderWhiskey.INSTANCE;
            // SpectrumProvider and SpectrumDataModelHolder are separate keys in this module.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SpectrumProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderBronze definition = ProviderBronze.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SpectrumLogHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderGarnet definition = ProviderGarnet.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(BandHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderHazel definition = ProviderHazel.INSTANCE;
            // RoamingPipeline from app.spectrum is supplied by ProviderHazel.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RoamingPipeline.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SidekickDeviceInfoProviderDefinition definition = SidekickDeviceInfoProviderDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SidekickDeviceInfoProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            WrapperDefinition definition = WrapperDefinition.INSTANCE;
            // WrapperDefinition supplies app.replay.ReplayController. It is distinct from
            // app.spectrum.ReplayHolder above.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ReplayController.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DependencyTripleDefinition definition = DependencyTripleDefinition.INSTANCE;
            // PingDependencies is supplied by DependencyTripleDefinition and PingDataModelHolder,
            // two entries later, by RepositoryFactory; the two are separate keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PingDependencies.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            NoArgHolderDefinition definition = NoArgHolderDefinition.INSTANCE;
            // ColorSchemeDefault opens this module's settings.defaults keys; the rest, from
            // ToggleDefault to ViewModeDefault, are spread between other entries rather than
            // grouped.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ColorSchemeDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            RepositoryFactory definition = RepositoryFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PingDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DefaultSettingsFactory definition = DefaultSettingsFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ToggleDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyCacheFactory definition = EmptyCacheFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SignalStrengthDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            AlarmDefaultFactory definition = AlarmDefaultFactory.INSTANCE;
            // AlarmDefaultFactory supplies AlarmDefault. ProviderYankee, near the
            // end, supplies PreferenceStore.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AlarmDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            UnitDefaultFactory definition = UnitDefaultFactory.INSTANCE;
            // UnitDefaultFactory supplies UnitDefault.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(UnitDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            AccessPointRepositoryFactory definition = AccessPointRepositoryFactory.INSTANCE;
            // DataModelDispatcher is supplied by AccessPointRepositoryFactory, while
            // EventDispatcher near the end uses AccessPointRepositoryDefinition; the two
            // definitions are different objects despite their similar names.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DataModelDispatcher.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            WifiStateFactory definition = WifiStateFactory.INSTANCE;
            // WifiStateFactory supplies ExportFormatDefault here; WifiConnectionReader and the
            // app.initialstate WifiStateStore have their own entries.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ExportFormatDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DataSourceDefinition definition = DataSourceDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SpectrumDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SettingsStoreDefinition definition = SettingsStoreDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(BandDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ReadingSourceDefinition definition = ReadingSourceDefinition.INSTANCE;
            // ChannelDataModelHolder, ChannelStateStore and ChannelDefault are three separate
            // channel keys in this module, each with an unrelated definition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ConfigStoreDefinition definition = ConfigStoreDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SortOrderDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ExportRepositoryDefinition definition = ExportRepositoryDefinition.INSTANCE;
            // GradingManagerDataModelHolder from app.intent2 and GradingManagerRepository from
            // app.spectrum, bound later, are distinct keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(GradingManagerDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            NetworkStoreDefinition definition = NetworkStoreDefinition.INSTANCE;
            // UpdateProfileDependencies from app.state3 is supplied by NetworkStoreDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(UpdateProfileDependencies.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderDelta definition = ProviderDelta.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelStateStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderIndia definition = ProviderIndia.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SecurityDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderNovember definition = ProviderNovember.INSTANCE;
            // BatteryDataModelHolder from app.intent2 and BatteryMonitor from app.network are
            // separate keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(BatteryDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderSierra definition = ProviderSierra.INSTANCE;
            // InterferenceTracker comes from firmware.update, and InterferenceStoreHolder two
            // entries below is a separate app.intent2 key.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(InterferenceTracker.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderCopper definition = ProviderCopper.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(FilterDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderIvory definition = ProviderIvory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(InterferenceStoreHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DefaultStoreDefinition definition = DefaultStoreDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PhyModeDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ModelWrapperDefinition definition = ModelWrapperDefinition.INSTANCE;
            // DeviceDataModelHolder is supplied by ModelWrapperDefinition, unrelated to the device
            // info provider keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DeviceDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyHolderDefinition definition = EmptyHolderDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SingleDependencyDefinition definition = SingleDependencyDefinition.INSTANCE;
            // UserProfileDataModelHolder and UserProfileHolder, supplied later by
            // FloorPlanLoaderFactory, are separate keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(UserProfileDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            QuadDefinition definition = QuadDefinition.INSTANCE;
            // SessionManager from app.spectrum is supplied by QuadDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SessionManager.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SessionStateFactory definition = SessionStateFactory.INSTANCE;
            // ModelStateAggregator comes from app.model3, the package of the PassiveDataRelayer
            // keyed in AnalysisModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ManagerFactory definition = ManagerFactory.INSTANCE;
            // ManagerFactory supplies ModelStateLogger, not FileLogger. That key is near the top.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ModelStateLogger.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ConfigLoaderFactory definition = ConfigLoaderFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(GradingManagerRepository.class), definition, 1, options));
        }
        {
            // The key is written with its full name because the simple name RequirementsRepository
            // already refers to the imported app.spectrum class, bound a few entries later.
            c registry = module.a;
            b_2 options = module.a(false);
            ApiClientFactory definition = ApiClientFactory.INSTANCE;
            // ApiClientFactory supplies app.requirement.RequirementsRepository.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(app.requirement.RequirementsRepository.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            FloorPlanLoaderFactory definition = FloorPlanLoaderFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(UserProfileHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LocationHolderFactory definition = LocationHolderFactory.INSTANCE;
            // PreferencesRepository from app.userprofile is a different key from PreferenceStore
            // in app.callbacks.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PreferencesRepository.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SessionStoreProvider definition = SessionStoreProvider.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LabelDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LicenseDaoDefinition definition = LicenseDaoDefinition.INSTANCE;
            // LicenseDaoDefinition supplies RequirementsDataModelHolder, not a DAO; the DAO keys
            // are in DatabaseModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RequirementsDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SyncRepositoryDefinition definition = SyncRepositoryDefinition.INSTANCE;
            // SyncRepositoryDefinition supplies app.spectrum.RequirementsRepository. The
            // RequirementDao it may rely on is added in DatabaseModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RequirementsRepository.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SurveyRepositoryDefinition definition = SurveyRepositoryDefinition.INSTANCE;
            // FirmwareReleaseNotes from app.spectrum and FirmwareUpdateManager from
            // firmware.update are supplied by SurveyRepositoryDefinition and
            // LocationRepositoryDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(FirmwareReleaseNotes.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LocationRepositoryDefinition definition = LocationRepositoryDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(FirmwareUpdateManager.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            FileStoreDefinition definition = FileStoreDefinition.INSTANCE;
            // ViewModeDefault is the last settings.defaults key in this module.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ViewModeDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            AccessPointRepositoryDefinition definition = AccessPointRepositoryDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(EventDispatcher.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderJuliet definition = ProviderJuliet.INSTANCE;
            // UsbConnectivityManager comes from the lifecycle package; the app.usb keys are in
            // ReportModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(UsbConnectivityManager.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderOscar definition = ProviderOscar.INSTANCE;
            // IntentProvider, ContextStorage, PreferenceStore and the final StatusProvider are the
            // app.callbacks keys, each with its own definition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(IntentProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderTango definition = ProviderTango.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ContextStorage.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderYankee definition = ProviderYankee.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PreferenceStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderDamask definition = ProviderDamask.INSTANCE;
            // LicenseStorage from app.license.storage is separate from the LicenseDB and DAO keys
            // in DatabaseModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LicenseStorage.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderJade definition = ProviderJade.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(BatteryMonitor.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            TripleDependencyDefinition definition = TripleDependencyDefinition.INSTANCE;
            // AnalyticsTracker and AnalyticsSession, with DeviceInfoProvider between them, are
            // supplied by TripleDependencyDefinition and FiveDependencyDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            DefaultRepositoryDefinition definition = DefaultRepositoryDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            FiveDependencyDefinition definition = FiveDependencyDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AnalyticsSession.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ApplicationDatabaseDefinition definition = ApplicationDatabaseDefinition.INSTANCE;
            // ApplicationDatabaseDefinition supplies the Retrofit instance, not a database.
            // LicenseDB is keyed in DatabaseModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(Retrofit.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            PairRegistrarFactory definition = PairRegistrarFactory.INSTANCE;
            // Last entry of this module; a new key needs another full block placed before the
            // return.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(StatusProvider.class), definition, 1, options));
        }
        // Returns Unit; the effect of this lambda is the calls to registry.a above.
        return Unit.INSTANCE;
    }
}
