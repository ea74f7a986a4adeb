/*
 * Opens MainViewActivity with no device attached, since no USB shadow is configured in this class,
 * and checks which sheets its buttons open. Each sheet is read back through main.E.a.m.E with its
 * name, and its dialog through s0. runMainLooper follows every click so queued main-thread work
 * and background threads get time to run before the assertions.
 */
package com.sellenia.analyzer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.devicestatus.DeviceStatusFragment;

import binding.DeviceStatusBinding;

import com.sellenia.analyzer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen, opened behind the licence gate: its buttons open the device status and network
 * search sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static void runMainLooper(long millis) throws InterruptedException {
        // Advances the main looper in 100 ms steps with a 50 ms real sleep after each. For 500
        // that is five steps: 500 ms of looper time and about 250 ms of wall time.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static MainViewActivity openMain() throws InterruptedException {
        MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class).setup().get();
        runMainLooper(500);
        return main;
    }

    @Test
    public void deviceStatusOpensFromTheDeviceButton() throws Exception {
        MainViewActivity main = openMain();
        Object before = main.E.a.m.E("DeviceStatusFragment");
        main.findViewById(R.id.sidekick).performClick();
        runMainLooper(500);
        DialogFragment sheet = (DialogFragment) main.E.a.m.E("DeviceStatusFragment");
        // The lookup taken before the click makes sure the sheet afterwards is a new object. If no
        // sheet appeared, both values would be null and this assertion fails.
        assertNotSame(before, sheet);
        assertTrue(sheet.s0.isShowing());
        assertNotNull(sheet.s0.findViewById(R.id.toggleOffset));
        // Without a device the sheet offers the connection guides; the first model's is child 1.
        DeviceStatusBinding binding = ((DeviceStatusFragment) sheet).binding;
        // The flipper starts on child 0 and moves only after the guide button is clicked.
        assertEquals(0, binding.flipper.getDisplayedChild());
        binding.usingSidekick1Btn.performClick();
        runMainLooper(500);
        assertEquals(1, binding.flipper.getDisplayedChild());
    }

    @Test
    public void networkSearchOpensFromTheNetworkCard() throws Exception {
        MainViewActivity main = openMain();
        main.findViewById(R.id.selectedNetworkCard).performClick();
        runMainLooper(500);
        // Without a connected device the card opens nothing.
        assertNull(main.E.a.m.E("NetworkSearchFragment"));
        // What ConnectionStateHandler sets once a device is connected.
        main.spectrumEnabled = true;
        // The same click now opens the sheet, still with no device, so only the spectrumEnabled
        // flag changed between the two clicks.
        main.findViewById(R.id.selectedNetworkCard).performClick();
        runMainLooper(500);
        DialogFragment sheet = (DialogFragment) main.E.a.m.E("NetworkSearchFragment");
        assertTrue(sheet.s0.isShowing());
    }
}
