package com.sellenia.analyzer.connectivity;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.started;
import static com.sellenia.analyzer.DeviceScreens.clickRow;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowWifiInfo;

import standin.Scenario;

/**
 * The phone's network as the stand-in device sees it: the connectivity screen, opened from the
 * dashboard's card, shows the access point the phone is on and its roaming candidate; a roam is
 * recorded and its detail shows both ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.connectivity")
public class ConnectivityViewActivityTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void connectedNetworkIsShownAndItsRoamOpensTheHistoryDetail() throws Exception {
        Scenario scenario = new Scenario()
                .accessPoint("Office", "02:11:22:33:44:55", 6, -48)
                .accessPoint("Office", "02:11:22:33:44:77", 1, -52)
                .accessPoint("Guest", "02:11:22:33:44:66", 11, -63);
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            scenario.spectrum.put(mhz, -92);
        }
        Application app = RuntimeEnvironment.getApplication();
        connectTo("02:11:22:33:44:55");
        ActivityController<MainViewActivity> main = DeviceScreens.openMainWithDevice(scenario);

        // The main screen's Connectivity card opens the screen once the device streams the
        // connected network.
        View mainScreen = main.get().getWindow().getDecorView();
        String title = app.getString(R.string.connectivity);
        shadowOf(app).clearNextStartedActivities();
        await(mainScreen, "the connectivity screen is opened", () -> {
            View card = shown(mainScreen, title);
            if (card != null) {
                clickRow(card);
            }
            return started(ConnectivityViewActivity.class);
        });
        main.pause().stop();
        Activity connectivity = Robolectric.buildActivity(ConnectivityViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View screen = connectivity.getWindow().getDecorView();
        // The access point the phone is on, and the network's other one as roaming candidate;
        // the other network's access point is not shown.
        await(screen, "the connected network is shown", () -> shown(screen, "Measured AP-44:55") != null
                && shown(screen, "Measured AP-44:77") != null && shown(screen, "Measured AP-44:66") == null);

        // The phone roams to the network's other access point.
        connectTo("02:11:22:33:44:77");
        RecyclerView history = connectivity.findViewById(R.id.roamingHistoryRecyclerView);
        await(screen, "the roam is in the history", () -> history.isShown() && history.getChildCount() > 0);

        // A click on the roam opens its detail, which shows the access point left and the one joined.
        shadowOf(app).clearNextStartedActivities();
        history.getChildAt(0).performClick();
        await(screen, "the roam's detail is opened", () -> started(RoamingHistoryDetailActivity.class));
        Activity detail = Robolectric.buildActivity(RoamingHistoryDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View detailScreen = detail.getWindow().getDecorView();
        await(detailScreen, "the detail shows the roam",
                () -> shown(detail.findViewById(R.id.oldAccessPoint), "Measured AP-44:55") != null
                        && shown(detail.findViewById(R.id.newAccessPoint), "Measured AP-44:77") != null);
    }

    /** The phone is connected to the network "Office" through this access point. */
    static void connectTo(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID("Office");
        shadow.setBSSID(bssid);
        shadow.setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
    }
}
