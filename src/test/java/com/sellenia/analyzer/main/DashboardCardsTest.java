/*
 * Checks that choosing a network in the search sheet makes the dashboard cards grade it. A
 * Scenario with two Office access points and one Guest is streamed through openMainWithDevice. The
 * test waits for spectrumEnabled, since without it the network card opens nothing (as
 * MainScreenTest shows), then opens the sheet, picks Office and reads each card's light as one
 * digit.
 */
package com.sellenia.analyzer.main;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.clickRow;
import static com.sellenia.analyzer.DeviceScreens.idle;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Scenario;

/**
 * The dashboard's cards grade the network chosen in the network search from what the stand-in
 * device streams.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.dashboard")
public class DashboardCardsTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void cardsGradeTheChosenNetwork() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Office", "02:11:22:33:44:77", 11, -60)
                .accessPoint("Guest", "02:11:22:33:44:66", 36, -63);
        // A flat -92 at each of the 21 points from 2400 to 2500 MHz, so the sweep has no raised
        // part.
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            scenario.spectrum.put(mhz, -92);
        }
        MainViewActivity main = DeviceScreens.openMainWithDevice(scenario).get();
        View screen = main.getWindow().getDecorView();
        await(screen, "spectrum is enabled", () -> main.spectrumEnabled);
        main.findViewById(R.id.selectedNetworkCard).performClick();
        idle(500);
        // If the click opened no sheet, this yields null and the next line fails.
        DialogFragment sheet = (DialogFragment) main.E.a.m.E("NetworkSearchFragment");
        View sheetView = sheet.s0.getWindow().getDecorView();
        await(sheetView, "the network is offered", () -> shown(sheetView, "Office") != null);
        clickRow(shown(sheetView, "Office"));
        // Signal quality (two radios, strong), channel quality (quiet channel) and interferers
        // (none) pass: their lights turn green; connectivity has no ping without the phone's Wi-Fi.
        RecyclerView cards = main.findViewById(R.id.rvMainCards);
        // The whole string is compared, so both the grades and the number of laid-out cards count.
        // For example, four cards showing pass, pass, not applicable and pass give "1101".
        await(screen, "the cards grade the network", () -> "1101".equals(lights(cards)));
        assertEquals("Office", ((TextView) main.findViewById(R.id.selectedNetworkSsid)).getText().toString());
    }

    /** Each card's light in order: 0 not applicable, 1 pass, 2 fail. */
    static String lights(RecyclerView cards) {
        StringBuilder out = new StringBuilder();
        // Only the RecyclerView's attached children are read, so a card outside the laid-out area
        // adds no digit.
        for (int i = 0; i < cards.getChildCount(); i++) {
            // The digit is the ViewAnimator's displayed child index, which the doc above maps to a
            // grade.
            out.append(((ViewAnimator) cards.getChildAt(i).findViewById(R.id.iconView)).getDisplayedChild());
        }
        return out.toString();
    }
}
