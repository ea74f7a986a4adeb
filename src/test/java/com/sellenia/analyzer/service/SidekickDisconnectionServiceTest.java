/*
 * Checks that connecting the Sidekick manager makes the app start SidekickDisconnectionService,
 * and that a USB accessory detach broadcast makes it stop that service again. The connectivity
 * provider is fetched from the Koin global context before connect() is called. Each phase polls
 * the shadow application every 50 ms for up to 10 seconds so background work has time to finish.
 * The stop phase also runs the main looper on each pass. tearDown closes the shared device after
 * every test.
 */
package com.sellenia.analyzer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import sidekick.SidekickManager;

import standin.Scenario;
import com.sellenia.analyzer.DeviceScreens;

/**
 * Keeping the device connected: with the program's own Application and DI, the connectivity
 * provider starts SidekickDisconnectionService when the stand-in device connects and stops it when
 * the accessory is detached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class)
public class SidekickDisconnectionServiceTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void serviceRunsWhileTheDeviceIsConnected() throws Exception {
        DeviceScreens.plugIn(new Scenario().accessPoint("Office", "02:11:22:33:44:55", 6, -48));
        Application app = RuntimeEnvironment.getApplication();
        // The returned instance is thrown away. Only fetching it, and so having it exist before
        // connect(), matters here.
        GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(SidekickConnectivityProvider.class), null);
        ShadowApplication shadowApp = shadowOf(app);

        SidekickManager.INSTANCE.connect();
        long deadline = System.currentTimeMillis() + 10000;
        // peek leaves the intent queued, so getNextStartedService below still returns it. If the
        // 10 seconds run out first, that call gives null and the assertion fails with its message.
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
            // Each pass runs the main looper's pending tasks, so the detach broadcast can reach
            // its receiver and the resulting stop can be recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            stopped = shadowApp.getNextStoppedService();
            Thread.sleep(50);
        }
        assertNotNull("the service was not stopped on disconnect", stopped);
        assertEquals(SidekickDisconnectionService.class.getName(), stopped.getComponent().getClassName());
    }
}
