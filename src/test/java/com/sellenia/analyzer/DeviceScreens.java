package com.sellenia.analyzer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.sellenia.analyzer.main.MainViewActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

import sidekick.SidekickManager;

import standin.Scenario;
import standin.StandInDevice;

/**
 * Test support for screens fed by the stand-in device. A test class using it names
 * {@code shadows = DeviceScreens.StandInUsbManager.class} and a sandbox of its own
 * ({@code instrumentedPackages = "standin.<name>"}): the device link and the stores are process-wide.
 */
public final class DeviceScreens {
    public static StandInDevice device;

    /** The shadow UsbManager, except that opening the accessory gives the stand-in device's end. */
    @Implements(UsbManager.class)
    public static class StandInUsbManager extends ShadowUsbManager {
        @Implementation
        protected ParcelFileDescriptor openAccessory(UsbAccessory accessory) {
            return device.appDescriptor();
        }
    }

    /** Plugs in the stand-in device playing the scenario, with the permission to open it. */
    public static void plugIn(Scenario scenario) throws IOException {
        device = new StandInDevice(scenario);
        UsbAccessory accessory = new UsbAccessory("Acme", "Sidekick", "Sensor", "2", null, "SK-0001");
        ShadowUsbManager usb = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class));
        usb.setAttachedUsbAccessory(accessory);
        usb.grantPermission(accessory);
    }

    /** Attaches the stand-in device playing the scenario; the next resumed screen connects it. */
    public static void attach(Scenario scenario) throws IOException {
        plugIn(scenario);
        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's start-up provider runs through ProcessLifecycleInitializer (Robolectric
        // creates no provider by itself): it attaches the process lifecycle, whose resume connects
        // the device and starts the sweep.
        LifecycleDispatcher.init(app);
        ProcessLifecycleOwner.Companion.init$lifecycle_process_release(app);
    }

    /**
     * Attaches the stand-in device playing the scenario and opens the main screen behind the licence
     * gate, as the program does once the device is connected and the sweep runs.
     */
    public static ActivityController<MainViewActivity> openMainWithDevice(Scenario scenario) throws IOException, InterruptedException {
        attach(scenario);
        ActivityController<MainViewActivity> main = Robolectric.buildActivity(MainViewActivity.class).setup();
        await(main.get().getWindow().getDecorView(), "the device is connected", SidekickManager.INSTANCE::isConnected);
        return main;
    }

    /** The shown TextView with this text, or null. */
    public static View shown(View view, String text) {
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

    /** Clicks the list row holding this view. */
    public static void clickRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether the next started Activity is of this class. */
    public static boolean started(Class<?> activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && activity.getName().equals(next.getComponent().getClassName());
    }

    public static String texts(View view) {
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

    public static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the device threads work, until the condition holds. */
    public static void await(View screen, String what, BooleanSupplier condition) throws InterruptedException {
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

    private DeviceScreens() {
    }
}
