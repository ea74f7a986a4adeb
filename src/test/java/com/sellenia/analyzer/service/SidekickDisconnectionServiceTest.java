package com.sellenia.analyzer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowUsbManager;

import sidekick.SidekickManager;

import standin.Scenario;
import standin.StandInDevice;

/**
 * Keeping the device connected: with the program's own Application and DI, the connectivity
 * provider starts SidekickDisconnectionService when the stand-in device connects and stops it when
 * the accessory is detached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SidekickDisconnectionServiceTest.StandInUsbManager.class)
public class SidekickDisconnectionServiceTest {
    static StandInDevice device;

    /** The shadow UsbManager, except that opening the accessory gives the stand-in device's end. */
    @Implements(UsbManager.class)
    public static class StandInUsbManager extends ShadowUsbManager {
        @Implementation
        protected ParcelFileDescriptor openAccessory(UsbAccessory accessory) {
            return device.appDescriptor();
        }
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    @Test
    public void serviceRunsWhileTheDeviceIsConnected() throws Exception {
        device = new StandInDevice(new Scenario().accessPoint("Office", "02:11:22:33:44:55", 6, -48));
        Application app = RuntimeEnvironment.getApplication();
        UsbAccessory accessory = new UsbAccessory("Acme", "Sidekick", "Sensor", "2", null, "SK-0001");
        ShadowUsbManager usb = shadowOf(app.getSystemService(UsbManager.class));
        usb.setAttachedUsbAccessory(accessory);
        usb.grantPermission(accessory);
        GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(SidekickConnectivityProvider.class), null);
        ShadowApplication shadowApp = shadowOf(app);

        SidekickManager.INSTANCE.connect();
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowApp.peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Intent started = shadowApp.getNextStartedService();
        assertNotNull("the service was not started on connect", started);
        assertEquals(SidekickDisconnectionService.class.getName(), started.getComponent().getClassName());

        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_ACCESSORY_DETACHED));
        Intent stopped = null;
        deadline = System.currentTimeMillis() + 10000;
        while (stopped == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            stopped = shadowApp.getNextStoppedService();
            Thread.sleep(50);
        }
        assertNotNull("the service was not stopped on disconnect", stopped);
        assertEquals(SidekickDisconnectionService.class.getName(), stopped.getComponent().getClassName());
    }
}
