/*
 * Drives the interferer path from the main screen. A Scenario with its sweep and interferer list
 * set up front is handed to DeviceScreens.openMainWithDevice, and the interferers card launches
 * InterferenceListActivity. The intent recorded for that launch is rebuilt into a live activity
 * with Robolectric, and the detail screen is opened the same way after a row click. Each step is
 * awaited while the screens update, and the recorded starts are cleared before every launch so the
 * next one read is the one just caused.
 */
package com.sellenia.analyzer.interference;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.clickRow;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static com.sellenia.analyzer.DeviceScreens.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.MainViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.Scenario;

/**
 * A non-Wi-Fi interferer the stand-in device reports is listed; a click on it opens its detail
 * screen, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.interference")
public class InterferenceListActivityTest {
    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail, so DeviceScreens.device is not left open into the
        // next test.
        DeviceScreens.device.close();
    }

    @Test
    public void reportedInterfererIsListedAndOpensItsDetail() throws Exception {
        // The device reports interferers with each spectrum sweep.
        Scenario scenario = new Scenario();
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            // The sweep has 21 points from 2400 to 2500 MHz. The five points from 2440 to 2460
            // read -50 and the rest read -92, so the raised part sits around the interferer's 2450
            // and at its -50.
            scenario.spectrum.put(mhz, mhz >= 2440 && mhz <= 2460 ? -50 : -92);
        }
        // Wire code 11: a microwave oven.
        scenario.interferers.add(new Scenario.Interferer((short) 11, 2450, 20, -50));
        ActivityController<MainViewActivity> main = DeviceScreens.openMainWithDevice(scenario);
        Application app = RuntimeEnvironment.getApplication();
        // The main screen's interferers card opens the list.
        View mainScreen = main.get().getWindow().getDecorView();
        await(mainScreen, "the interferers card is shown", () -> shown(mainScreen, "Interferers") != null);
        // Cleared so that getNextStartedActivity below returns the list's intent and not an
        // earlier start.
        shadowOf(app).clearNextStartedActivities();
        clickRow(shown(mainScreen, "Interferers"));
        await(mainScreen, "the list is opened", () -> started(InterferenceListActivity.class));
        Activity list = Robolectric.buildActivity(InterferenceListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View screen = list.getWindow().getDecorView();
        list.findViewById(R.id.buttonBand2).performClick();
        await(screen, "the interferer is listed", () -> shown(screen, "Microwave oven") != null);

        // Cleared again so the detail screen's start is the next one read, whatever the list did
        // meanwhile.
        shadowOf(app).clearNextStartedActivities();
        clickRow(shown(screen, "Microwave oven"));
        await(screen, "the detail is opened", () -> started(InterferenceDetailActivity.class));
        Activity detail = Robolectric.buildActivity(InterferenceDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View detailScreen = detail.getWindow().getDecorView();
        await(detailScreen, "the detail shows the interferer", () -> shown(detailScreen, "Microwave oven") != null);
    }
}
