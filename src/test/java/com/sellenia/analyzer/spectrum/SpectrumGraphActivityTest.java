package com.sellenia.analyzer.spectrum;

import static com.sellenia.analyzer.DeviceScreens.await;
import static com.sellenia.analyzer.DeviceScreens.idle;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.chart.ChannelPoint;
import app.spectrum2.SpectrumView;

import com.sellenia.analyzer.DeviceScreens;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.spectrum.graph.SpectrumGraphView;
import com.sellenia.ess.model.FrequencyBand;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.Scenario;

/**
 * The spectrum the stand-in device streams reaches the graph of the selected band.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreens.StandInUsbManager.class, instrumentedPackages = "standin.spectrum")
public class SpectrumGraphActivityTest {
    @After
    public void tearDown() throws Exception {
        DeviceScreens.device.close();
    }

    @Test
    public void streamedSpectrumReachesTheGraphOfTheSelectedBand() throws Exception {
        Scenario scenario = new Scenario();
        // A 5 GHz sweep with a signal on channel 36.
        for (long mhz = 5150; mhz <= 5350; mhz += 5) {
            scenario.spectrum.put(mhz, mhz >= 5170 && mhz <= 5190 ? -55 : -92);
        }
        DeviceScreens.openMainWithDevice(scenario);
        Application app = RuntimeEnvironment.getApplication();
        SpectrumGraphActivity screen = Robolectric.buildActivity(SpectrumGraphActivity.class,
                new Intent(app, SpectrumGraphActivity.class)).setup().get();
        SpectrumGraphView graph = screen.findViewById(R.id.graph);
        SpectrumView renderer = graph.getSpectrumDataRenderer();

        // The graph opens on 5 GHz and shows the sweep.
        await(screen.getWindow().getDecorView(), "the 5 GHz spectrum reaches the graph", () -> graph.getCurrentFrequencyBand() == FrequencyBand.FIVE
                && histogram(renderer) > 0);
        // The 5 GHz axis lays the channels end to end and skips the band gaps: channel 100
        // follows channel 64 as closely as channel 40 follows channel 36.
        Map<Integer, Float> labelX = new HashMap<>();
        for (ChannelPoint point : graph.channelRenderer.points) {
            labelX.put(point.channel.number, point.point.x);
        }
        assertEquals(labelX.get(40) - labelX.get(36), labelX.get(100) - labelX.get(64), 0.5f);
        // The band buttons switch it: 2.4 GHz has nothing of this sweep, 5 GHz shows it again.
        screen.findViewById(R.id.buttonBand2).performClick();
        assertEquals(FrequencyBand.TWO, graph.getCurrentFrequencyBand());
        idle(1000);
        assertEquals(0, histogram(renderer));
        screen.findViewById(R.id.buttonBand5).performClick();
        assertEquals(FrequencyBand.FIVE, graph.getCurrentFrequencyBand());
        await(screen.getWindow().getDecorView(), "the 5 GHz spectrum is shown again", () -> histogram(renderer) > 0);
    }

    static int histogram(SpectrumView renderer) {
        int sum = 0;
        for (Object count : renderer.counts) {
            sum += ((Number) count).intValue();
        }
        return sum;
    }
}
