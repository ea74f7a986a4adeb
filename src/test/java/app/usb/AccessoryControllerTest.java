/*
 * Drives the device link from DI startup to a finished sweep. A scenario with two access points is
 * plugged in, Koin is started with ReportModule and a module built in the test, and the Device it
 * yields is cast to AccessoryController and initialised. Two listeners are then registered: one
 * releases a latch on connect, the other records each Wi-Fi measurement by BSSID. After
 * SidekickManager connects, the test starts a sweep and polls until both BSSIDs are seen. It then
 * checks each one's SSID, frequency and RSSI, and finally that stopSweep leaves the controller not
 * started.
 */
package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.aoa.esp.WeakHolder;
import app.di.DeviceCallbacksDefinition;
import app.di2.ProviderJuliet;
import app.di2.ReportModule;

import dataobjects.DataWifiScanChEndObject;
import dataobjects.DataWifiScanChStartObject;
import dataobjects.DataWifiScanMeasurementObject;
import dataobjects.DataWifiScanSessionEndObject;
import dataobjects.DataWifiScanSessionStartObject;
import dataobjects.DataWifiScanSweepEndObject;
import dataobjects.DataWifiScanSweepStartObject;

import device.Device;
import device.DisconnectReason;
import device.StateListener;
import device.SweepDeviceBase;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import lifecycle.LifecycleCallbacks;
import lifecycle.UsbConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sellenia.analyzer.DeviceScreens;

import sidekick.SidekickManager;

import standin.Scenario;

/**
 * The device link end to end: the program's DI makes the controller, SidekickManager finds and
 * opens the attached accessory, the controller greets the stand-in device and starts a sweep, and
 * the two access points of the scenario reach the Wi-Fi listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = DeviceScreens.StandInUsbManager.class)
public class AccessoryControllerTest {

    /**
     * Written by wifiListener while the test thread polls it, hence a concurrent map; keyed by
     * lower-case colon-separated BSSID, with the value as "ssid@frequency/rssi".
     */
    final Map<String, String> seen = new ConcurrentHashMap<>();
    /**
     * Has one count, released by onConnected; the test waits on it for up to 10 seconds.
     */
    final CountDownLatch connected = new CountDownLatch(1);
    final StateListener stateListener = new StateListener() {
        @Override
        public void onConnected() {
            connected.countDown();
        }

        @Override
        public void onDisconnected(DisconnectReason reason) {
        }
    };
    /**
     * Only visitStatus records anything; the other visits are ignored.
     */
    final SweepDeviceBase wifiListener = new SweepDeviceBase() {
        @Override
        public void visitStatus(DataWifiScanMeasurementObject measurement) {
            StringBuilder bssid = new StringBuilder();
            for (byte b : measurement.getBssid().get()) {
                // b & 0xff turns a signed byte into 0 to 255, so -86 prints as "aa" and not as a
                // negative number; a colon goes before every byte except the first.
                bssid.append(bssid.length() > 0 ? ":" : "").append(String.format("%02x", b & 0xff));
            }
            // A later measurement of the same BSSID overwrites the earlier entry, so the map holds
            // each BSSID's latest reading.
            seen.put(bssid.toString(), measurement.getSsid().get() + "@" + measurement.getFrequency().get() + "/" + measurement.getRssi().get());
        }

        @Override
        public void visitDeviceRequest(DataWifiScanSessionStartObject request) {
        }

        @Override
        public void visitRegister(DataWifiScanSweepStartObject payload) {
        }

        @Override
        public void visitUpdate(DataWifiScanChStartObject payload) {
        }

        @Override
        public void visitConfig(DataWifiScanSessionEndObject configRequest) {
        }

        @Override
        public void visitQuery(DataWifiScanSweepEndObject request) {
        }

        @Override
        public void visitResult(DataWifiScanChEndObject result) {
        }
    };

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failed ones.
        DeviceScreens.device.close();
    }

    @Test
    public void twoAccessPointsOfTheScenarioReachTheWifiListeners() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Guest", "02:11:22:33:44:66", 36, -63);
        scenario.spectrum.put(2412L, -92);
        scenario.spectrum.put(2437L, -55);
        scenario.spectrum.put(2462L, -90);
        // The spectrum values and this interferer are part of the scenario, but no assertion reads
        // them.
        scenario.interferers.add(new Scenario.Interferer((short) 3, 2440, 20, -60));
        DeviceScreens.plugIn(scenario);
        Application app = RuntimeEnvironment.getApplication();

        // Module function that names UsbConnectivityManager with ProviderJuliet and
        // LifecycleCallbacks with DeviceCallbacksDefinition; it is passed to startKoin together
        // with ReportModule.
        Function1<pg.a_2, Unit> attach = module -> {
            sg.c.a(module.a, new lg.a_2<>(module.a, Reflection.getOrCreateKotlinClass(UsbConnectivityManager.class),
                    ProviderJuliet.INSTANCE, 1, module.a(false)));
            sg.c.a(module.a, new lg.a_2<>(module.a, Reflection.getOrCreateKotlinClass(LifecycleCallbacks.class),
                    DeviceCallbacksDefinition.INSTANCE, 1, module.a(false)));
            return Unit.INSTANCE;
        };
        Koin koin = GlobalContext.startKoin(app, Arrays.asList(jb.b_2.i0(ReportModule.INSTANCE), jb.b_2.i0(attach)));
        // The Device binding must be an AccessoryController, or this cast throws
        // ClassCastException.
        AccessoryController controller = (AccessoryController) koin.a.c().a(null, Reflection.getOrCreateKotlinClass(Device.class), null);
        // init comes before the listeners are added and before connect; both listeners are fields
        // of the test, so they stay reachable while it runs.
        controller.init(app);
        controller.addStateListener(new WeakHolder<>(stateListener));
        controller.connectionListeners.addListener(new WeakHolder<>(wifiListener));

        SidekickManager.INSTANCE.connect();
        assertTrue("the device did not connect", connected.await(10, TimeUnit.SECONDS));
        // The controller's basic info must report the model "Sidekick".
        assertEquals("Sidekick", controller.getBasicInfo().model);

        controller.startSweep(null, false, false, null);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for up to 10 seconds; if either BSSID is still missing, the assertions
        // below fail on a null value.
        while (seen.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Channel 6 comes out as 2437 MHz and channel 36 as 5180 MHz, each with the RSSI the
        // scenario gave.
        assertEquals("Office@2437/-48", seen.get("02:11:22:33:44:55"));
        assertEquals("Guest@5180/-63", seen.get("02:11:22:33:44:66"));

        controller.stopSweep();
        assertFalse(controller.isStarted());
    }
}
