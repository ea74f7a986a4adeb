/*
 * Tracks whether the sidekick device is connected and publishes that flag through a
 * BehaviorSubject seeded with false. It also starts or stops SidekickDisconnectionService to
 * match. The constructor registers a SidekickConnectionListener built from this provider on the
 * device, then reads the current connection once so an already-connected device is reported at
 * once. Only updateConnectivity pushes values into the subject. connectivityObservable lets each
 * caller map those flags through SidekickStateMapper and hand them to a consumer. The static
 * accessors give other classes the device and the device-info holder.
 */
package com.sellenia.analyzer.provider;

import android.content.Context;
import android.content.Intent;

import app.aoa.esp.WeakHolder;
import app.intent2.ConnectivityIntentFactories;
import app.intent2.SidekickDataModelHolder;
import app.main.intent.SidekickTypeConsumer;
import app.spectrum.ConnectivityStateConsumer;
import app.spectrum.SidekickConnectionListener;
import app.spectrum.SidekickStateMapper;

import com.sellenia.analyzer.service.SidekickDisconnectionService;

import device.Device;
import device.StateListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class SidekickConnectivityProvider {
    private final ConnectivityIntentFactories sidekickConnectivityDataIntentFactory;
    private final SidekickDataModelHolder sidekickDeviceInfoDataIntentFactory;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber that
     * arrives late still gets the current state, and false until the first update.
     */
    private BehaviorSubject<Boolean> connectivityObserver;
    private final Device skConnection;
    private final Context context;
    /**
     * This field keeps a reference to the listener for as long as the provider lives, because the
     * device receives it only wrapped in a WeakHolder.
     */
    private StateListener connectionStatusListener;

    public SidekickConnectivityProvider(
            ConnectivityIntentFactories sidekickConnectivityDataIntentFactory,
            SidekickDataModelHolder sidekickDeviceInfoDataIntentFactory,
            Device skConnection,
            Context context) {
        Intrinsics.checkNotNullParameter(sidekickConnectivityDataIntentFactory, "sidekickConnectivityDataIntentFactory");
        Intrinsics.checkNotNullParameter(sidekickDeviceInfoDataIntentFactory, "sidekickDeviceInfoDataIntentFactory");
        Intrinsics.checkNotNullParameter(skConnection, "skConnection");
        Intrinsics.checkNotNullParameter(context, "context");

        this.sidekickConnectivityDataIntentFactory = sidekickConnectivityDataIntentFactory;
        this.sidekickDeviceInfoDataIntentFactory = sidekickDeviceInfoDataIntentFactory;
        this.skConnection = skConnection;
        this.context = context;

        // Initialize BehaviorSubject with Boolean false as default
        BehaviorSubject<Boolean> defaultSubject = BehaviorSubject.createDefault(false);
        Intrinsics.checkNotNullExpressionValue(defaultSubject, "createDefault(false)");
        this.connectivityObserver = defaultSubject;

        // Create and add the state listener
        this.connectionStatusListener = new SidekickConnectionListener(this);
        // The listener is registered before isConnected is read, so a state change after this
        // point reaches the listener rather than falling between the check and the registration.
        skConnection.addStateListener(new WeakHolder<>(connectionStatusListener));

        // Check initial connection status and update if connected
        if (skConnection.isConnected()) {
            updateConnectivity(true);
        }
    }

    /**
     * This gives read access to a private field to classes that hold a provider, such as the
     * helpers this class creates with this.
     */
    public static final SidekickDataModelHolder sidekickDeviceInfoDataIntentFactoryOf(SidekickConnectivityProvider provider) {
        return provider.sidekickDeviceInfoDataIntentFactory;
    }

    public static final Device skConnectionOf(SidekickConnectivityProvider provider) {
        return provider.skConnection;
    }

    /**
     * Each call builds a new chain on the shared subject, and nothing runs until the caller
     * subscribes. A subscriber at once gets the current flag mapped by SidekickStateMapper, and
     * doOnNext passes each mapped value to the consumer before it reaches the subscriber.
     */
    public final Observable connectivityObservable(final SidekickTypeConsumer connectivityStateConsumer) {
        Observable observable = connectivityObserver
                .map(new SidekickStateMapper<>(this))
                .doOnNext(new ConnectivityStateConsumer<>(connectivityStateConsumer, this));
        Intrinsics.checkNotNullExpressionValue(observable, "fun connectivityObservab\u2026    }\n            }\n    }");
        return observable;
    }

    /**
     * The service runs only when both the flag is true and getBasicInfo() is non-null; every other
     * case stops it. For example, updateConnectivity(true) while getBasicInfo() returns null stops
     * the service yet still emits true.
     */
    public final void updateConnectivity(boolean isConnected) {
        if (isConnected && skConnection.getBasicInfo() != null) {
            SidekickDisconnectionService.Companion companion = SidekickDisconnectionService.Companion;
            Context context = this.context;
            companion.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SidekickDisconnectionService.class);
            intent.putExtra("selleniaExtra", "Sellenia Sidekick Is Connected");
            // Starts the disconnection service as a foreground service
            a0.a_2.d_2.b(context, intent);
        } else {
            SidekickDisconnectionService.Companion companion = SidekickDisconnectionService.Companion;
            Context context = this.context;
            companion.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SidekickDisconnectionService.class);
            context.stopService(intent);
        }
        // The flag is emitted after the service has been started or stopped, whichever branch ran,
        // and the subject keeps it for later subscribers.
        connectivityObserver.onNext(isConnected);
    }
}
