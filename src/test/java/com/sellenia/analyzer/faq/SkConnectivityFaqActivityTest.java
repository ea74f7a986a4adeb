package com.sellenia.analyzer.faq;

import static com.sellenia.analyzer.DeviceScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.main.MainViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sidekick.SidekickManager;

import standin.Scenario;

/** The connection guide stays until the device connects, then hands over to the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.faq")
public class SkConnectivityFaqActivityTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void guideClosesIntoTheDashboardOnceTheDeviceConnects() throws Exception {
        // The guide opens over the dashboard, whose model streams the device state.
        Robolectric.buildActivity(MainViewActivity.class).setup().pause().stop();
        SkConnectivityFaqActivity guide = Robolectric.buildActivity(SkConnectivityFaqActivity.class).setup().get();
        View screen = guide.getWindow().getDecorView();
        DeviceScreens.idle(500);
        assertFalse(guide.isFinishing());
        // The device is plugged in and connected, as the process lifecycle does on resume.
        DeviceScreens.attach(new Scenario());
        SidekickManager.INSTANCE.connect();
        await(screen, "the guide closes", guide::isFinishing);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
