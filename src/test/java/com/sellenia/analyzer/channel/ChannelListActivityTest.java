package com.sellenia.analyzer.channel;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.started;
import static com.sellenia.analyzer.DeviceScreens.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * The channels the stand-in device measures reach the channel list with their access points and
 * utilisation, on 2.4 and 5 GHz; a click on one opens its detail screen, which shows the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.channels")
public class ChannelListActivityTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void streamedChannelIsListedAndOpensItsDetail() throws Exception {
        Scenario scenario = new Scenario().accessPoint("Office", "02:11:22:33:44:55", 6, -48);
        for (long mhz = 2400; mhz <= 2500; mhz += 5) {
            scenario.spectrum.put(mhz, mhz >= 2427 && mhz <= 2447 ? -55 : -92);
        }
        // The device sweeps 5 GHz too, busy on channel 44 (5210-5230 MHz).
        for (long mhz = 5150; mhz <= 5350; mhz += 5) {
            scenario.spectrum.put(mhz, mhz >= 5210 && mhz <= 5230 ? -55 : -92);
        }
        DeviceScreens.openMainWithDevice(scenario);
        Application app = RuntimeEnvironment.getApplication();
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class,
                new Intent(app, ChannelListActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        // The list follows the band buttons; a band change closes the other channels' list and a
        // tap on its header opens it.
        list.findViewById(R.id.buttonBand2).performClick();
        CollapsibleListHeaderLayout others = list.findViewById(R.id.otherChannelHeaderLayout);
        await(screen, "the band is applied", () -> !others.collapsed);
        others.binding.footerLayout.performClick();
        // Channel 6 carries the access point (seen after the first batch) and the power around it.
        await(screen, "channel 6 is listed with its access point and utilisation", () -> {
            View row = row(list, "6");
            return row != null && "1".equals(((TextView) row.findViewById(R.id.aps)).getText().toString())
                    && "100%".equals(((TextView) row.findViewById(R.id.util)).getText().toString());
        });

        shadowOf(app).clearNextStartedActivities();
        row(list, "6").performClick();
        await(screen, "the detail is opened", () -> started(ChannelDetailActivity.class));
        Activity detail = Robolectric.buildActivity(ChannelDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View detailScreen = detail.getWindow().getDecorView();
        TextView radios = detail.findViewById(R.id.radioView).findViewById(R.id.value);
        await(detailScreen, "the detail shows channel 6 and its access point", () -> shown(detailScreen, "Channel 6") != null
                && "1".equals(radios.getText().toString()) && shown(detailScreen, "Office") != null);

        // On 5 GHz, channel 44 carries the utilisation measured on it.
        list.findViewById(R.id.buttonBand5).performClick();
        await(screen, "the 5 GHz band is applied", () -> !others.collapsed);
        others.binding.footerLayout.performClick();
        await(screen, "channel 44 is listed with its utilisation", () -> {
            View row = row(list, "44");
            return row != null && "100%".equals(((TextView) row.findViewById(R.id.util)).getText().toString());
        });
    }

    /** The shown row of this channel in either list, or null. */
    static View row(Activity list, String channel) {
        for (int id : new int[] {R.id.associatedChannelStatisticsRecyclerView, R.id.combinedChannelStatisticsRecyclerView}) {
            RecyclerView rows = list.findViewById(id);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                TextView number = row.findViewById(R.id.channel);
                if (row.isShown() && channel.equals(number.getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }
}
