package app.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import app.model.AccessPoint;
import app.model.AccessPointMeasurementExt;
import app.model.GroupedAccessPoints;
import app.model.Radio;
import app.state4.GroupedAccessPointsState;

import com.sellenia.analyzer.main.MainViewActivity;

import device.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import settings.defaults.SignalStrengthDefault;

import sidekick.SidekickManager;

import standin.Scenario;
import com.sellenia.analyzer.DeviceScreens;

/**
 * The access points of a scenario reach the state the access-point screens observe: the program's
 * own Application and DI, the stand-in device on the accessory, the main screen resumed (which
 * registers the access-point listener on the data channel), the sweep started, and the phone on the
 * first network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class)
public class AccessPointProviderTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void twoAccessPointsOfTheScenarioReachTheAccessPointStore() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Guest", "02:11:22:33:44:66", 36, -63);
        scenario.spectrum.put(2412L, -92);
        scenario.spectrum.put(2437L, -55);
        scenario.spectrum.put(2462L, -90);
        DeviceScreens.plugIn(scenario);
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Office");
        shadowOf(wifi).setBSSID("02:11:22:33:44:55");
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        Device controller = (Device) GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(Device.class), null);
        // What AppLifecycleObserver does when the process resumes.
        SidekickManager.INSTANCE.connect();
        long deadline = System.currentTimeMillis() + 10000;
        while (!controller.isConnected() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue("the device did not connect", controller.isConnected());

        Robolectric.buildActivity(MainViewActivity.class).setup();
        // What AnalyzerAppLifecycleObserver does when the process resumes. The process lifecycle
        // does not move here: Robolectric creates no manifest providers, and androidx.startup's
        // provider, which attaches ProcessLifecycleOwner, needs its library's R class.
        controller.startSweep(null, true, false, null);
        SignalStrengthDefault apStore = (SignalStrengthDefault) GlobalContext.get().a.c().a(null,
                Reflection.getOrCreateKotlinClass(SignalStrengthDefault.class), null);
        deadline = System.currentTimeMillis() + 20000;
        while (bssids(apStore.state).size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("[02:11:22:33:44:55, 02:11:22:33:44:66]", bssids(apStore.state).toString());
    }

    @Test
    public void bothRadiosOfAnAccessPointAreListedOnceUnderTheirOwnSsid() throws Exception {
        // 74:83:c2:10:20:31 and :35 are two radios of one Harbor access point, f4:bd:9e:01:02:03
        // and :0b two radios of one Lighthouse access point.
        Scenario scenario = new Scenario()
                .accessPoint("Harbor", "74:83:c2:10:20:31", 1, -45)
                .accessPoint("Harbor", "74:83:c2:10:20:35", 44, -52)
                .accessPoint("Harbor", "74:83:c2:55:66:71", 11, -71)
                .accessPoint("Lighthouse", "f4:bd:9e:01:02:03", 6, -74)
                .accessPoint("Lighthouse", "f4:bd:9e:01:02:0b", 149, -81)
                .accessPoint("Dock-IoT", "88:3a:30:aa:bb:c1", 1, -70);
        DeviceScreens.plugIn(scenario);
        Device controller = (Device) GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(Device.class), null);
        SidekickManager.INSTANCE.connect();
        View screen = Robolectric.buildActivity(MainViewActivity.class).setup().get().getWindow().getDecorView();
        DeviceScreens.await(screen, "the device is connected", controller::isConnected);
        AccessPointProvider provider = (AccessPointProvider) GlobalContext.get().a.c().a(null,
                Reflection.getOrCreateKotlinClass(AccessPointProvider.class), null);
        List<String> seen = new CopyOnWriteArrayList<>();
        provider.getCompleteRadioInfoObservable().subscribe(radios ->
                seen.add("mine " + byAccessPoint(radios.myRadios) + ", others " + byAccessPoint(radios.otherRadios)));
        controller.startSweep(null, true, false, null);
        // The access points are filed first while the phone is on no network; then it joins Harbor.
        DeviceScreens.await(screen, "the access points are filed", () -> seen.stream().anyMatch(radios -> radios.contains("Harbor")));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Harbor");
        shadowOf(wifi).setBSSID("74:83:c2:10:20:31");
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        String expected = "mine [[74:83:c2:10:20:31 Harbor, 74:83:c2:10:20:35 Harbor], [74:83:c2:55:66:71 Harbor]], "
                + "others [[88:3a:30:aa:bb:c1 Dock-IoT], [f4:bd:9e:01:02:03 Lighthouse, f4:bd:9e:01:02:0b Lighthouse]]";
        DeviceScreens.await(screen, "the radios are listed as expected", () -> seen.contains(expected));
        DeviceScreens.idle(3000);
        assertEquals(expected, seen.get(seen.size() - 1));
        // Every batch since the first that listed the radios so lists them the same way.
        int first = seen.indexOf(expected);
        assertEquals(Collections.nCopies(seen.size() - first, expected), seen.subList(first, seen.size()));
    }

    /** The radios by access point, each radio as its BSSIDs with their SSIDs, all sorted. */
    private static String byAccessPoint(List<Radio> radios) {
        Map<String, List<String>> accessPoints = new HashMap<>();
        for (Radio radio : radios) {
            List<String> apms = new ArrayList<>();
            for (AccessPointMeasurementExt apm : radio.apms.values()) {
                apms.add(apm.bssid.toLowerCase() + " " + apm.getSsid());
            }
            Collections.sort(apms);
            accessPoints.computeIfAbsent(radio.apId, id -> new ArrayList<>()).add(String.join(" + ", apms));
        }
        List<String> sorted = new ArrayList<>();
        for (List<String> accessPoint : accessPoints.values()) {
            Collections.sort(accessPoint);
            sorted.add(accessPoint.toString());
        }
        Collections.sort(sorted);
        return sorted.toString();
    }

    /** The BSSIDs of every access point in the state, the selected one included. */
    private static TreeSet<String> bssids(GroupedAccessPointsState state) {
        TreeSet<String> bssids = new TreeSet<>();
        if (!(state instanceof GroupedAccessPointsState.Emitting)) {
            return bssids;
        }
        GroupedAccessPoints grouped = ((GroupedAccessPointsState.Emitting) state).groupedAccessPoints;
        List<AccessPoint> all = new ArrayList<>();
        all.add(grouped.selectedAccessPoint);
        all.addAll(grouped.myAccessPoints);
        all.addAll(grouped.otherAccessPoints);
        for (AccessPoint ap : all) {
            for (Radio radio : ap.radios.values()) {
                for (AccessPointMeasurementExt apm : radio.apms.values()) {
                    bssids.add(apm.bssid.toLowerCase());
                }
            }
        }
        return bssids;
    }
}
