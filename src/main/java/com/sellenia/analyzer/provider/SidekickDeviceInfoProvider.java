/*
 * Holds three BehaviorSubjects for one device: stats, battery status and temperature status, plus
 * a working Stats object. The constructor creates all three empty, then registers a
 * SidekickSensorListener as a sweep listener and a DeviceInfoListener as an info listener, each
 * built from this provider. The static accessors expose the private subjects, the Stats object and
 * the device to other classes. The battery and device-info subjects are also reachable through the
 * public getters.
 */
package com.sellenia.analyzer.provider;

import app.aoa.esp.WeakHolder;
import app.spectrum.DeviceInfoListener;
import app.spectrum.SidekickSensorListener;
import app.stats.Stats;
import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;

import device.Device;
import device.InfoListener;
import device.SweepListener;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class SidekickDeviceInfoProvider {
    private BehaviorSubject<Stats> deviceInfoObserver;
    private BehaviorSubject<StatusBatteryObject> batteryObserver;
    private BehaviorSubject<StatusTemperatureObject> temperatureObserver;

    private final Device skConnection;
    private Stats deviceInfo;
    /**
     * The two listener fields keep the listeners referenced for the provider's lifetime, because
     * the device receives each one only wrapped in a WeakHolder.
     */
    private SweepListener skDeviceStatusListener;
    private InfoListener skDeviceControlListener;

    public SidekickDeviceInfoProvider(Device skConnection) {
        Intrinsics.checkNotNullParameter(skConnection, "skConnection");
        this.skConnection = skConnection;

        // Initialize BehaviorSubjects
        this.batteryObserver = createBehaviorSubject();
        this.temperatureObserver = createBehaviorSubject();
        this.deviceInfoObserver = createBehaviorSubject();

        // Initialize Stats
        this.deviceInfo = new Stats();

        // Create and add listeners
        this.skDeviceStatusListener = new SidekickSensorListener(this);
        this.skDeviceControlListener = new DeviceInfoListener(this);

        skConnection.addSweepListener(new WeakHolder<>(skDeviceStatusListener));
        if (skDeviceControlListener != null) {
            skConnection.addInfoListener(new WeakHolder<>(skDeviceControlListener));
        }
    }

    public static final BehaviorSubject batteryObserverOf(SidekickDeviceInfoProvider provider) {
        return provider.batteryObserver;
    }

    public static final Device skConnectionOfProvider(SidekickDeviceInfoProvider provider) {
        return provider.skConnection;
    }

    public static final Stats deviceInfoOf(SidekickDeviceInfoProvider provider) {
        return provider.deviceInfo;
    }

    public static final BehaviorSubject deviceInfoObserverOf(SidekickDeviceInfoProvider provider) {
        return provider.deviceInfoObserver;
    }

    public static final Device skConnectionOf(SidekickDeviceInfoProvider provider) {
        return provider.skConnection;
    }

    /**
     * The temperature subject has no instance getter and is reachable only through this static
     * accessor.
     */
    public static final BehaviorSubject temperatureObserverOf(SidekickDeviceInfoProvider provider) {
        return provider.temperatureObserver;
    }

    public final BehaviorSubject<StatusBatteryObject> getBatteryObserver() {
        return batteryObserver;
    }

    public final BehaviorSubject<Stats> getDeviceInfoObserver() {
        return deviceInfoObserver;
    }

    // Creates an empty BehaviorSubject
    private <T>BehaviorSubject<T> createBehaviorSubject() {
        BehaviorSubject<T> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
