/*
 * Feeds one spectrum sweep straight into SweepController's listener and checks the channel
 * utilisation that SpectrumProvider derives from it. The sweep is a strong signal in the lower
 * part of the 2.4 GHz band and a noise floor in the upper part. It should yield full utilisation
 * on channel 1 and none on channel 13. The device is a proxy that does nothing, so all data
 * reaches the provider through controller.listener.
 */
package app.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.diagnostics.FileLogger;
import app.replay.BandDefaults;
import app.replay.BandHolder;
import app.replay.SweepController;
import app.spectrum.data.ChannelStatistics;
import com.sellenia.ess.model.FrequencyBand;
import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;
import device.Device;
import firmware.update.InterferenceTracker;
import io.reactivex.rxjava3.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SweepUtilisationTest {

    /**
     * Spans from and to inclusively with one byte per MHz: 2401 to 2441 gives 41 values, all at
     * dbm. The sweep id 1 is the same id as the sweep start the test sends.
     */
    private static DataSpectrumObject samples(long from, long to, byte dbm) {
        DataSpectrumObject spectrum = new DataSpectrumObject();
        spectrum.setSweepId(1);
        spectrum.setFreqFrom(from);
        spectrum.setFreqTo(to);
        byte[] values = new byte[(int) (to - from) + 1];
        Arrays.fill(values, dbm);
        spectrum.setValues(values);
        return spectrum;
    }

    /**
     * Returns the first 2.4 GHz entry with that channel number, or null when there is none.
     */
    private static ChannelStatistics channel(ArrayList<ChannelStatistics> statistics, int number) {
        for (ChannelStatistics entry : statistics) {
            if (entry.channel.band == FrequencyBand.TWO && entry.channel.number == number) {
                return entry;
            }
        }
        return null;
    }

    @Test
    public void sweepBecomesChannelUtilisation() {
        SweepController controller = new SweepController(new FileLogger(RuntimeEnvironment.getApplication()), new InterferenceTracker());
        // Every call on this proxy returns null; nothing in the test sends data through it.
        Device device = (Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[]{Device.class}, (proxy, method, args) -> null);
        SpectrumProvider provider = new SpectrumProvider(controller, new BandDefaults(), device, new BandHolder());
        TestObserver<ArrayList<ChannelStatistics>> observer = provider.getStatisticsObservable().test();

        // One sweep from the device: a strong signal (-40 dBm) up to 2441 MHz, the noise floor
        // (-100 dBm) above it.
        DataSpectrumSweepStartObject start = new DataSpectrumSweepStartObject();
        start.setId(1);
        // Order is start, sample blocks, then stream stop; the test expects the statistics after
        // this sequence.
        controller.listener.handleDeviceData(start);
        controller.listener.handleAck(samples(2401, 2441, (byte) -40));
        // Both blocks include 2441 MHz; the second covers the rest of the band up to 2495.
        controller.listener.handleAck(samples(2441, 2495, (byte) -100));
        controller.listener.handleStreamStop(new DataSpectrumSweepEndObject());

        // Blocks until the first statistics list is emitted, and only that first list is checked.
        observer.awaitCount(1);
        observer.assertNoErrors();
        ArrayList<ChannelStatistics> statistics = observer.values().get(0);
        ChannelStatistics busy = channel(statistics, 1);
        ChannelStatistics idle = channel(statistics, 13);
        assertNotNull(busy);
        assertNotNull(idle);
        // Channel 1's centre, 2412 MHz, lies in the -40 dBm block, so it is fully used; channel
        // 13's, 2472 MHz, lies in the -100 dBm block, so it is unused.
        assertEquals(1.0, busy.utilizationLevel, 1e-9);
        assertEquals(0.0, idle.utilizationLevel, 1e-9);
    }
}
