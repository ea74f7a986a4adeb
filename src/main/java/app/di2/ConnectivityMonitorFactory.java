/*
 * Assembles the MainViewModel by fetching twenty-seven dependencies from the receiving Scope and
 * passing them to its constructor in one call. Java evaluates the arguments left to right, so the
 * lookups happen in the listed order, and a failure in any of them stops the rest and leaves no
 * MainViewModel built. Six of the arguments are types that LocalStoreFactory,
 * SidekickRegistryFactory, StoreCoordinatorFactory, ConfigLoaderFactory, FloorPlanLoaderFactory
 * and MeasurementRepositoryFactory construct.
 */
package app.di2;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import app.main.intent.MainViewModel;
import app.model3.PassiveDataRelayer;
import app.spectrum.RoamingPipeline;
import app.token.SecondaryTypeToken;
import app.token.PrimaryTypeToken;
import textdefaults.DefaultTextStoreB;
import textdefaults.DefaultTextStore;
import animation.keyframe.TextKeyframeAdapter;
import app.initialstate.ApStateStore;
import app.state6.LoginStore;
import app.viewmodel2.SecondStateViewModel;
import app.viewmodel2.FirstStateViewModel;
import viewstate.InitialStateHolder;
import ui.adapter.ItemListAdapter;
import store.SplashStateStore;
import app.store.AppStateStore;
import app.spectrum.NetworkStateReplay;
import app.spectrum.GradingManagerRepository;
import app.spectrum.UserProfileHolder;
import app.spectrum.RequirementsRepository;
import app.spectrum.PingDependencies;
import animation.keyframe.StyleKeyframeAdapter;
import app.license.storage.LicenseStorage;
import app.intent2.ConfigNotificationManager;
import firmware.update.FirmwareUpdateManager;
import app.intent2.ConnectivityIntentFactories;
import app.diagnostics.FileLogger;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

/**
 * The only field is the static INSTANCE, so invoke depends on nothing but its two arguments.
 */
public final class ConnectivityMonitorFactory extends Lambda implements Function2 {
    public static final ConnectivityMonitorFactory INSTANCE = new ConnectivityMonitorFactory();

    public ConnectivityMonitorFactory() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes a receiver and one parameter.
        super(2);
    }

    /**
     * Casts and checks both arguments, then returns the new MainViewModel typed as Object, as
     * Function2 requires.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver that is not a Scope throws ClassCastException here, and the next cast does
        // the same for a parameter of the wrong type.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The checks come before the first lookup, so whatever they do with a null argument
        // happens before the Scope is consulted.
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order must match MainViewModel's parameter list; because each lookup result
        // is cast to its own class, swapping two entries of different types stops compilation
        // instead of passing the wrong object. The RequirementsRepository here is the app.spectrum
        // class, a different key from the app.requirement class that ApiClientFactory and
        // ConfigLoaderFactory use, so changing the import changes what is requested.
        return new MainViewModel(
                (SplashStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(SplashStateStore.class), null),
                (PassiveDataRelayer) scope.a(null, Reflection.getOrCreateKotlinClass(PassiveDataRelayer.class), null),
                (RoamingPipeline) scope.a(null, Reflection.getOrCreateKotlinClass(RoamingPipeline.class), null),
                (SecondaryTypeToken) scope.a(null, Reflection.getOrCreateKotlinClass(SecondaryTypeToken.class), null),
                (PrimaryTypeToken) scope.a(null, Reflection.getOrCreateKotlinClass(PrimaryTypeToken.class), null),
                (DefaultTextStoreB) scope.a(null, Reflection.getOrCreateKotlinClass(DefaultTextStoreB.class), null),
                (DefaultTextStore) scope.a(null, Reflection.getOrCreateKotlinClass(DefaultTextStore.class), null),
                (TextKeyframeAdapter) scope.a(null, Reflection.getOrCreateKotlinClass(TextKeyframeAdapter.class), null),
                (ApStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(ApStateStore.class), null),
                (LoginStore) scope.a(null, Reflection.getOrCreateKotlinClass(LoginStore.class), null),
                (SecondStateViewModel) scope.a(null, Reflection.getOrCreateKotlinClass(SecondStateViewModel.class), null),
                (FirstStateViewModel) scope.a(null, Reflection.getOrCreateKotlinClass(FirstStateViewModel.class), null),
                (InitialStateHolder) scope.a(null, Reflection.getOrCreateKotlinClass(InitialStateHolder.class), null),
                (ItemListAdapter) scope.a(null, Reflection.getOrCreateKotlinClass(ItemListAdapter.class), null),
                (AppStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(AppStateStore.class), null),
                (SidekickConnectivityProvider) scope.a(null, Reflection.getOrCreateKotlinClass(SidekickConnectivityProvider.class), null),
                (NetworkStateReplay) scope.a(null, Reflection.getOrCreateKotlinClass(NetworkStateReplay.class), null),
                (GradingManagerRepository) scope.a(null, Reflection.getOrCreateKotlinClass(GradingManagerRepository.class), null),
                (UserProfileHolder) scope.a(null, Reflection.getOrCreateKotlinClass(UserProfileHolder.class), null),
                (RequirementsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(RequirementsRepository.class), null),
                (PingDependencies) scope.a(null, Reflection.getOrCreateKotlinClass(PingDependencies.class), null),
                (StyleKeyframeAdapter) scope.a(null, Reflection.getOrCreateKotlinClass(StyleKeyframeAdapter.class), null),
                (LicenseStorage) scope.a(null, Reflection.getOrCreateKotlinClass(LicenseStorage.class), null),
                (ConfigNotificationManager) scope.a(null, Reflection.getOrCreateKotlinClass(ConfigNotificationManager.class), null),
                (FirmwareUpdateManager) scope.a(null, Reflection.getOrCreateKotlinClass(FirmwareUpdateManager.class), null),
                (ConnectivityIntentFactories) scope.a(null, Reflection.getOrCreateKotlinClass(ConnectivityIntentFactories.class), null),
                (FileLogger) scope.a(null, Reflection.getOrCreateKotlinClass(FileLogger.class), null));
    }
}
