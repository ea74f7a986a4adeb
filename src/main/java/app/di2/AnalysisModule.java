/*
 * Calls registry.a once per class key, as the body of a Kotlin one-argument lambda whose receiver
 * is a pg.a_2 value named module. invoke casts and null-checks that receiver, then runs a row of
 * self-contained blocks. Each block reads module.a as registry and calls module.a(false) for
 * options. It then passes registry.a a new lg.a_2 built from the registry, the key's KClass, a
 * singleton definition object and a small integer. The blocks share no local state, and the method
 * returns Unit after the last key is passed in. ModulesKt turns INSTANCE into the analysisModule
 * value.
 */
package app.di2;

import app.accesspoint.nav.AccessPointDetailIntentFactory;
import app.accesspoint.nav.AccessPointEventHandler;
import ui.adapter.ItemListAdapter;
import app.store.AppStateStore;
import app.state6.LoginStore;
import app.channel.detail.ChannelDetailIntentFactory;
import app.channel.detail.ChannelEventHandler;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.connectivity.intent.RoamingHistoryClearHandler;
import settings.defaults.ChannelWidthDefault;
import settings.defaults.GraphModeDefault;
import settings.defaults.MapLayerDefault;
import settings.defaults.OverlayDefault;
import settings.defaults.ThresholdDefault;
import settings.defaults.TimeRangeDefault;
import app.device.intent.DeviceEventProcessor;
import app.initial.InitialState;
import app.initialstate.ApStateStore;
import app.initialstate.WifiStateStore;
import app.intent.IntentHandler;
import app.interference.InterferenceEventHandler;
import animation.keyframe.StyleKeyframeAdapter;
import animation.keyframe.TextKeyframeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lg.b_2;
import app.login2.LoginViewModel;
import app.login.LoginViewModelStore;
import app.main.intent.MainViewModel;
import app.intent2.ConfigNotificationManager;
import app.intent2.ConnectivityIntentFactories;
import app.intent2.IntentFactories;
import app.intent2.SidekickDataModelHolder;
import networksearch2.NetworkSearchEventHandler;
import pg.a_2;
import app.model3.PassiveDataRelayer;
import resetpassword.ResetPasswordInteractor;
import app.screens.StoreRegistry;
import app.viewmodel2.FirstStateViewModel;
import app.viewmodel2.SecondStateViewModel;
import sg.c;
import app.graph.SpectrumGraphIntents;
import splash.SplashModel;
import app.state3.RequirementProfilePresenter;
import app.state3.RequirementProfileProcessor;
import store.SplashStateStore;
import textdefaults.DefaultTextStore;
import textdefaults.DefaultTextStoreB;
import app.token.PrimaryTypeToken;
import app.token.SecondaryTypeToken;
import app.viewmodel.ChannelViewModel;
import viewstate.InitialStateHolder;

/**
 * Building on Kotlin's Lambda and implementing Function1 lets INSTANCE be passed wherever a
 * one-argument Kotlin function is taken, which is how ModulesKt uses it; the class keeps no field
 * besides INSTANCE, so each call depends only on the module it receives.
 */
public final class AnalysisModule extends Lambda implements Function1 {
    /**
     * Created once when the class initializes and reused for every invocation.
     */
    public static final AnalysisModule INSTANCE = new AnalysisModule();

    public AnalysisModule() {
        // Lambda takes the function's arity; 1 must agree with the single parameter of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check, so an argument of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter, whose message names the Kotlin receiver parameter.
        a_2 module = (a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            // Every block reads module.a and calls module.a(false) anew instead of reusing the
            // previous block's locals, so no block depends on another's variables and a new entry
            // needs the whole block, not just a new definition line.
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderEmber definition = ProviderEmber.INSTANCE;
            // The key is the KClass that Reflection.getOrCreateKotlinClass returns for the Java
            // class; registry appears three times, as the receiver of a, as its first argument and
            // as the first constructor argument. lg.a_2 is spelled out in full because the simple
            // name a_2 already means the imported pg.a_2.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(InitialState.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SurveyProcessorFactory definition = SurveyProcessorFactory.INSTANCE;
            // The key, not the definition's name, sets what an entry supplies:
            // SurveyProcessorFactory is bound to splash.SplashModel, and many pairs below are
            // named just as loosely, so trace a provider by its key class.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SplashModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderLima definition = ProviderLima.INSTANCE;
            // LoginViewModelStore from app.login and LoginStore from app.state6, bound further
            // down, are separate keys with their own definitions.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LoginViewModelStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ContextDependencyDefinition definition = ContextDependencyDefinition.INSTANCE;
            // LoginViewModel comes from app.login2, a different package from LoginViewModelStore
            // in the block above.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LoginViewModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            StandaloneServiceFactory definition = StandaloneServiceFactory.INSTANCE;
            // ChannelViewModel is bound through StandaloneServiceFactory; the channel event
            // handler and the channel detail intent factory have their own entries further down.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelViewModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProfileHolderFactory definition = ProfileHolderFactory.INSTANCE;
            // ResetPasswordInteractor is the only key taken from the resetpassword package in this
            // module, and ProfileHolderFactory supplies it.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ResetPasswordInteractor.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LocalStoreFactory definition = LocalStoreFactory.INSTANCE;
            // store.SplashStateStore and splash.SplashModel come from different packages, and each
            // keeps its own key and definition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SplashStateStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ConnectivityMonitorFactory definition = ConnectivityMonitorFactory.INSTANCE;
            // MainViewModel from app.main.intent is supplied by ConnectivityMonitorFactory, not by
            // any of the connectivity intent entries later on.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(MainViewModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SidekickRegistryFactory definition = SidekickRegistryFactory.INSTANCE;
            // SecondaryTypeToken and, two entries later, PrimaryTypeToken are separate app.token
            // keys with unrelated definitions, SidekickRegistryFactory and ProfileStoreDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SecondaryTypeToken.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ReportRepositoryDefinition definition = ReportRepositoryDefinition.INSTANCE;
            // AccessPointEventHandler and AccessPointDetailIntentFactory, both from
            // app.accesspoint.nav, are bound by ReportRepositoryDefinition and
            // MapRepositoryDefinition; the definition names say nothing about these keys.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AccessPointEventHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProfileStoreDefinition definition = ProfileStoreDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PrimaryTypeToken.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            MapRepositoryDefinition definition = MapRepositoryDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AccessPointDetailIntentFactory.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ImportStoreDefinition definition = ImportStoreDefinition.INSTANCE;
            // textdefaults.DefaultTextStoreB and DefaultTextStore, two entries below, are distinct
            // keys with separate definitions, ImportStoreDefinition and ProviderFoxtrot.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DefaultTextStoreB.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderAlpha definition = ProviderAlpha.INSTANCE;
            // ChannelEventHandler and the ChannelDetailIntentFactory two entries down both come
            // from app.channel.detail.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelEventHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderFoxtrot definition = ProviderFoxtrot.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DefaultTextStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderKilo definition = ProviderKilo.INSTANCE;
            // This key is the imported app.channel.detail.ChannelDetailIntentFactory; the class
            // with the same simple name from app.interference has its own entry and is written
            // with its full package.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelDetailIntentFactory.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderPapa definition = ProviderPapa.INSTANCE;
            // ApStateStore and WifiStateStore, both from app.initialstate, alternate with the
            // requirement profile entries, and each is its own key.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ApStateStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderUniform definition = ProviderUniform.INSTANCE;
            // RequirementProfilePresenter and RequirementProfileProcessor from app.state3 are
            // bound by ProviderUniform and ProviderKestrel, two entries apart.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RequirementProfilePresenter.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderZulu definition = ProviderZulu.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(WifiStateStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderKestrel definition = ProviderKestrel.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RequirementProfileProcessor.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyFactoryDefinition definition = EmptyFactoryDefinition.INSTANCE;
            // viewstate.InitialStateHolder is a different key from app.initial.InitialState, the
            // first entry of this module.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(InitialStateHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            MultiDependencyDefinition definition = MultiDependencyDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(IntentHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            NoArgDefinition definition = NoArgDefinition.INSTANCE;
            // ChannelWidthDefault is the first settings.defaults key in this module;
            // GraphModeDefault, MapLayerDefault, ThresholdDefault, TimeRangeDefault and
            // OverlayDefault follow, while the other settings.defaults keys are bound in
            // ProviderModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ChannelWidthDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            PairDependencyDefinition definition = PairDependencyDefinition.INSTANCE;
            // ConfigNotificationManager, IntentFactories, ConnectivityIntentFactories and
            // SidekickDataModelHolder are the app.intent2 keys placed here; the other app.intent2
            // holders are bound in ProviderModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ConfigNotificationManager.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyDefinition definition = EmptyDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ItemListAdapter.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ScanControllerFactory definition = ScanControllerFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(DeviceEventProcessor.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyModelFactory definition = EmptyModelFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(GraphModeDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SettingsRepositoryFactory definition = SettingsRepositoryFactory.INSTANCE;
            // IntentFactories and ConnectivityIntentFactories are separate keys whose definitions,
            // SettingsRepositoryFactory and MeasurementRepositoryFactory, are named after neither.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(IntentFactories.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ReportStoreFactory definition = ReportStoreFactory.INSTANCE;
            // ReportStoreFactory is a different object from ProviderModule's
            // ReportStoreDefinition, which supplies ApDeduplicator.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(MapLayerDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            MeasurementRepositoryFactory definition = MeasurementRepositoryFactory.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ConnectivityIntentFactories.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            AuthClientProvider definition = AuthClientProvider.INSTANCE;
            // LoginStore is supplied by AuthClientProvider, unrelated to the definitions used for
            // the login view model keys above.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LoginStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            SpectrumGraphProvider definition = SpectrumGraphProvider.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SpectrumGraphIntents.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyStoreDefinition definition = EmptyStoreDefinition.INSTANCE;
            // EmptyStoreDefinition is a separate object from EmptyStoreDefinition2, which supplies
            // OverlayDefault near the end; changing one does not touch the other key.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SecondStateViewModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ScanRepositoryDefinition definition = ScanRepositoryDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(InterferenceEventHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            CacheStoreDefinition definition = CacheStoreDefinition.INSTANCE;
            // FirstStateViewModel is bound after SecondStateViewModel; both are app.viewmodel2
            // keys with their own definitions.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(FirstStateViewModel.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            TrackRepositoryDefinition definition = TrackRepositoryDefinition.INSTANCE;
            // Written with its full name because ChannelDetailIntentFactory alone resolves to the
            // imported app.channel.detail class; dropping the package would key that class a
            // second time and leave the app.interference class unbound here.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(app.interference.ChannelDetailIntentFactory.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LogStoreDefinition definition = LogStoreDefinition.INSTANCE;
            // StyleKeyframeAdapter and TextKeyframeAdapter from animation.keyframe are bound by
            // LogStoreDefinition and ProviderGolf, with a connectivity entry between them.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(StyleKeyframeAdapter.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderBravo definition = ProviderBravo.INSTANCE;
            // ConnectivityEventDispatcher and RoamingHistoryClearHandler, both from
            // app.connectivity.intent, are bound by ProviderBravo and ProviderQuebec.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ConnectivityEventDispatcher.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderGolf definition = ProviderGolf.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(TextKeyframeAdapter.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderQuebec definition = ProviderQuebec.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RoamingHistoryClearHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderVictor definition = ProviderVictor.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(AppStateStore.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderAmber definition = ProviderAmber.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(NetworkSearchEventHandler.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderFern definition = ProviderFern.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(ThresholdDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            ProviderLapis definition = ProviderLapis.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(TimeRangeDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            EmptyStoreDefinition2 definition = EmptyStoreDefinition2.INSTANCE;
            // OverlayDefault is the last settings.defaults key in this module.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(OverlayDefault.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            TripleArgDefinition definition = TripleArgDefinition.INSTANCE;
            // SidekickDataModelHolder is supplied by TripleArgDefinition; the other data-model
            // holders of app.intent2 sit in ProviderModule.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(SidekickDataModelHolder.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LargeDependencyDefinition definition = LargeDependencyDefinition.INSTANCE;
            // StoreRegistry from app.screens is supplied by LargeDependencyDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(StoreRegistry.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            FactoryConnectivityDefinition definition = FactoryConnectivityDefinition.INSTANCE;
            // This is the only entry in these modules that passes 2 rather than 1 as the fourth
            // constructor argument; keep that value when editing or moving this block, and do not
            // copy it into other blocks.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(PassiveDataRelayer.class), definition, 2, options));
        }
        // Unit.INSTANCE is the Kotlin result of a function with no value; the calls to registry.a
        // above are the whole effect.
        return Unit.INSTANCE;
    }
}
