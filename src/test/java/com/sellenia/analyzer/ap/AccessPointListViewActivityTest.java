package com.sellenia.analyzer.ap;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.clickRow;
import static com.sellenia.analyzer.DeviceScreens.started;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;


import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.Scenario;

/**
 * The access points the stand-in device streams reach the list, filtered by the band buttons; a
 * click on one opens its detail screen, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.aplist")
public class AccessPointListViewActivityTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void streamedAccessPointsAreListedByBandAndOpenTheirDetail() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Guest", "02:11:22:33:44:66", 36, -63);
        // Fills 2400 to 2500 MHz in 5 MHz steps: 2427 to 2447 MHz, the 20 MHz around channel 6's
        // 2437 MHz centre, gets -55 and the rest gets -92.
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            scenario.spectrum.put(mhz, mhz >= 2427 && mhz <= 2447 ? -55 : -92);
        }
        // Runs before the list is built: it connects the device and waits until SidekickManager
        // reports it connected.
        DeviceScreens.openMainWithDevice(scenario);
        Application app = RuntimeEnvironment.getApplication();
        Activity list = Robolectric.buildActivity(AccessPointListViewActivity.class,
                new Intent(app, AccessPointListViewActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        // The list follows the band buttons; their changes feed it.
        list.findViewById(R.id.buttonBand2).performClick();
        CollapsibleListHeaderLayout others = list.findViewById(R.id.otherApListHeader);
        // Waits on the header's collapsed flag as the sign that the band has been applied.
        await(screen, "the band is applied", () -> !others.collapsed);
        // A band change closes the other networks' list; a tap on its header opens it.
        others.binding.footerLayout.performClick();
        // Both halves matter: Office must be shown and Guest hidden, so a list that ignores the
        // band fails.
        await(screen, "the 2.4 GHz access point is listed", () -> shown(screen, "Office") != null && shown(screen, "Guest") == null);
        // The networks' header, never toggled, shows its open list without its count.
        CollapsibleListHeaderLayout networks = list.findViewById(R.id.currentApListHeader);
        await(screen, "the networks list is open without its count",
                () -> networks.binding.container.isShown() && !networks.binding.countText.isShown());
        list.findViewById(R.id.buttonBand5).performClick();
        await(screen, "the band is applied", () -> !others.collapsed);
        others.binding.footerLayout.performClick();
        await(screen, "the 5 GHz access point is listed", () -> shown(screen, "Guest") != null && shown(screen, "Office") == null);

        // Clears earlier starts, so started() sees the one the row click makes rather than one
        // left over from opening the main screen.
        shadowOf(app).clearNextStartedActivities();
        clickRow(shown(screen, "Guest"));
        await(screen, "the detail is opened", () -> started(AccessPointDetailActivity.class));
        // Robolectric only records the start, so the detail screen is built here from the recorded
        // intent.
        Activity detail = Robolectric.buildActivity(AccessPointDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View detailScreen = detail.getWindow().getDecorView();
        await(detailScreen, "the detail shows the access point", () -> shown(detailScreen, "Guest") != null);
    }
}
