package app.devicestatus;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.idle;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import app.license.storage.LicenseStorage;
import app.spectrum.RoamingPipeline;

import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.MainViewActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.Scenario;
import standin.cloud.CloudServer;

/**
 * The device status sheet, opened from the main screen's device button with the stand-in device
 * connected: it shows the device, stores and applies the signal offset, and its Update button
 * downloads the newer firmware the firmware host offers and uploads it to the device.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the device link and the stores are process-wide.
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.devicestatus")
public class DeviceStatusScreenTest {
    private final String firmwareHost = System.getProperty("analyzer.firmware.host");
    private CloudServer server;

    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
        server.stop();
        System.setProperty("analyzer.firmware.host", firmwareHost);
    }

    private static <T> T koin(Class<T> type) {
        return type.cast(GlobalContext.get().a.c().a(null, Reflection.getOrCreateKotlinClass(type), null));
    }

    @Test
    public void sheetShowsTheDeviceSetsTheOffsetAndUpdatesTheFirmware() throws Exception {
        // The firmware host offers 2.5.0, after an entry without a release date that is skipped;
        // the device runs 2.4.9, older although its parts add up to more.
        byte[] image = {1, 2, 3, 4, 5, 6, 7, 8};
        Path notes = Files.createTempFile("notes", ".html");
        Path imageFile = Files.write(Files.createTempFile("fw", ".bin"), image);
        server = new CloudServer(Files.createTempFile("accounts", ".txt")).start(0);
        String host = server.url().substring(0, server.url().length() - 1);
        Files.write(notes, List.of("<h2>Version 2.6.0</h2><p>soon</p><p>2.0.0</p><p>false</p><p>" + host + "/fw/next.bin</p>"
                + "<h2>Version 2.5.0</h2><p>01/12/2026</p><p>2.0.0</p><p>false</p><p>"
                + host + "/fw/fw.bin</p>"), StandardCharsets.UTF_8);
        server.serveFile("/download/sidekick/ReleaseNotes.html", notes).serveFile("/fw/fw.bin", imageFile);
        System.setProperty("analyzer.firmware.host", host);
        Context app = RuntimeEnvironment.getApplication();

        Scenario scenario = new Scenario().accessPoint("Office", "02:11:22:33:44:55", 6, -48);
        scenario.serial = "SK-4711";
        scenario.firmware = "2.4.9";
        scenario.batteryLevel = 64;
        MainViewActivity main = DeviceScreens.openMainWithDevice(scenario).get();
        idle(1000);
        main.findViewById(R.id.sidekick).performClick();
        idle(500);
        DeviceStatusFragment sheet = (DeviceStatusFragment) main.E.a.m.E("DeviceStatusFragment");
        View sheetView = sheet.s0.getWindow().getDecorView();
        await(sheetView, "the device is shown", () -> shown(sheetView, "Acme (Sidekick) SK-4711") != null
                && shown(sheetView, "SK-4711") != null && shown(sheetView, "64%") != null
                && shown(sheetView, "1.0 GB of 8.0 GB used (12%)") != null);

        // The offset switch is stored and lowers the signal thresholds by 9 dB.
        sheet.binding.toggleOffset.performClick();
        await(sheetView, "the offset is applied", () -> koin(RoamingPipeline.class).thresholdOffset == -9);
        assertTrue(koin(LicenseStorage.class).prefs.getBoolean("key_is_offset_on", false));

        // While the phone has no network the update waits; once it joins one the Update button
        // downloads the image (to the cache, removed once uploaded) and hands it to the device.
        String update = app.getString(R.string.fw_update_needed_button);
        String connect = app.getString(R.string.fw_update_needed_connect_footer);
        await(sheetView, "the update waits for a network", () -> shown(sheetView, connect) != null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf(info).setBSSID("02:11:22:33:44:55");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        await(sheetView, "the update is offered", () -> shown(sheetView, update) != null && shown(sheetView, update).isEnabled());
        shown(sheetView, update).performClick();
        await(sheetView, "the image is uploaded", () -> DeviceScreens.device.firmwareImage != null);
        assertArrayEquals(image, DeviceScreens.device.firmwareImage);
    }
}
