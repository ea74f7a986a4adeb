package com.sellenia.analyzer.ap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.main.MainViewActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

import sidekick.SidekickManager;

import standin.Scenario;
import standin.StandInDevice;

/**
 * The access points the stand-in device streams reach the list, filtered by the band buttons; a
 * click on one opens its detail screen, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the device link and the stores are process-wide and other classes leave them running.
@Config(shadows = AccessPointListViewActivityTest.StandInUsbManager.class, instrumentedPackages = "standin.aplist")
public class AccessPointListViewActivityTest {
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
    public void streamedAccessPointsAreListedByBandAndOpenTheirDetail() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Guest", "02:11:22:33:44:66", 36, -63);
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            scenario.spectrum.put(mhz, mhz >= 2427 && mhz <= 2447 ? -55 : -92);
        }
        device = new StandInDevice(scenario);
        Application app = RuntimeEnvironment.getApplication();
        UsbAccessory accessory = new UsbAccessory("Acme", "Sidekick", "Sensor", "2", null, "SK-0001");
        ShadowUsbManager usb = shadowOf(app.getSystemService(UsbManager.class));
        usb.setAttachedUsbAccessory(accessory);
        usb.grantPermission(accessory);

        // What the manifest's start-up provider runs through ProcessLifecycleInitializer (Robolectric
        // creates no provider by itself): it attaches the process lifecycle, whose resume connects
        // the device and starts the sweep.
        LifecycleDispatcher.init(app);
        ProcessLifecycleOwner.Companion.init$lifecycle_process_release(app);
        ActivityController<MainViewActivity> main = Robolectric.buildActivity(MainViewActivity.class).setup();
        await(main.get().getWindow().getDecorView(), "the device is connected", SidekickManager.INSTANCE::isConnected);
        // The first resume's sweep start comes before the connection; the user leaves the app and
        // comes back, and the process lifecycle's next resume starts the sweep.
        main.pause().stop();
        idle(1000);
        main.start().resume();
        Activity list = Robolectric.buildActivity(AccessPointListViewActivity.class,
                new Intent(app, AccessPointListViewActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        // The list follows the band buttons; their changes feed it.
        list.findViewById(R.id.buttonBand2).performClick();
        CollapsibleListHeaderLayout others = list.findViewById(R.id.otherApListHeader);
        await(screen, "the band is applied", () -> !others.collapsed);
        // A band change closes the other networks' list; a tap on its header opens it.
        others.binding.footerLayout.performClick();
        await(screen, "the 2.4 GHz access point is listed", () -> shown(screen, "Office") != null && shown(screen, "Guest") == null);
        list.findViewById(R.id.buttonBand5).performClick();
        await(screen, "the band is applied", () -> !others.collapsed);
        others.binding.footerLayout.performClick();
        await(screen, "the 5 GHz access point is listed", () -> shown(screen, "Guest") != null && shown(screen, "Office") == null);

        shadowOf(app).clearNextStartedActivities();
        View row = shown(screen, "Guest");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        await(screen, "the detail is opened", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && AccessPointDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity detail = Robolectric.buildActivity(AccessPointDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View detailScreen = detail.getWindow().getDecorView();
        await(detailScreen, "the detail shows the access point", () -> shown(detailScreen, "Guest") != null);
    }

    /** The shown TextView with this text, or null. */
    static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the device threads work, until the condition holds. */
    static void await(View screen, String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue(what + ": " + texts(screen), System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
