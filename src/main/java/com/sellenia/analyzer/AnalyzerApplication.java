/*
 * Runs once per process from onCreate. The Koin container has to start first, because every later
 * step takes its objects from the scope that startKoin yields. Each object is taken from that
 * scope by its Kotlin class and cast to the type the step needs.
 */
package com.sellenia.analyzer;

import android.app.Application;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.callbacks.NetworkApi;
import app.callbacks.SessionStore;
import app.di.ApiModule;
import app.di.AppModule;
import app.di.StorageModule;
import app.di2.ModulesKt;
import app.network.RetrofitClient;
import app.network.TokenRefreshAuthenticator;
import app.usb.AccessoryController;
import app.usb.AccessoryLifecycleCallbacks;

import com.sellenia.sidekickmodule.lifecycle.AppLifecycleObserver;

import device.Device;

import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

import lifecycle.UsbConnectivityManager;

import org.koin.core.context.GlobalContext;

/**
 * Starts the DI container with every module and the application as its Context, then does the
 * start-up work that nothing else does: the device gets the application, activity starts are
 * watched for an attached accessory, USB broadcasts reach UsbConnectivityManager, the process
 * lifecycle reaches both observers, the API client renews tokens, and the API client gets its client id.
 */
public final class AnalyzerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The nine modules include ApiModule and StorageModule twice each, built with 0 and with
        // 1, so each of those classes adds two modules.
        sg.b_2 scope = GlobalContext.startKoin(this, Arrays.asList(
                ModulesKt.databaseModule,
                ModulesKt.providerModule,
                ModulesKt.analysisModule,
                ModulesKt.reportModule,
                new ApiModule(0).getModule(),
                new ApiModule(1).getModule(),
                new StorageModule(0).getModule(),
                new StorageModule(1).getModule(),
                new AppModule().getModule())).a.c();

        // Set on a static field of RetrofitClient before the other start-up steps, with the
        // SessionStore from the container.
        RetrofitClient.authenticator = new TokenRefreshAuthenticator(this,
                (SessionStore) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
        Device device = (Device) scope.a(null, Reflection.getOrCreateKotlinClass(Device.class), null);
        // The device is initialised before the accessory callbacks are registered. The same object
        // is also cast to AccessoryController, so the Device bound in the container has to
        // implement both types.
        device.init(this);
        registerActivityLifecycleCallbacks(new AccessoryLifecycleCallbacks(this, (AccessoryController) device));

        UsbConnectivityManager usbConnectivityManager = (UsbConnectivityManager) scope.a(null,
                Reflection.getOrCreateKotlinClass(UsbConnectivityManager.class), null);
        // Two custom actions, the platform USB state broadcast and accessory detach all go to the
        // single receiver that UsbConnectivityManager supplies.
        IntentFilter usbActions = new IntentFilter();
        usbActions.addAction("com.acme.sidekick.action.USB_PERMISSION");
        usbActions.addAction("android.hardware.usb.action.USB_STATE");
        usbActions.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
        usbActions.addAction("com.acme.app.ACTION_USB_ATTACHED_EVENT");
        // The overload with an export flag exists only from API 33, where RECEIVER_EXPORTED lets
        // broadcasts from other apps reach the receiver; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbConnectivityManager.getUsbReceiver(), usbActions, RECEIVER_EXPORTED);
        } else {
            registerReceiver(usbConnectivityManager.getUsbReceiver(), usbActions);
        }

        Lifecycle processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // Only the analytics observer is given the device, tracker and session; the second
        // observer takes no arguments.
        processLifecycle.addObserver(new AnalyzerAppLifecycleObserver(device,
                (AnalyticsTracker) scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null),
                (AnalyticsSession) scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsSession.class), null)));
        processLifecycle.addObserver(new AppLifecycleObserver());

        ((NetworkApi) scope.a(null, Reflection.getOrCreateKotlinClass(NetworkApi.class), null)).clearAll();
    }
}
