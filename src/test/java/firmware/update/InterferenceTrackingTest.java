/*
 * Feeds raw interference events straight into a SweepController's listener and checks what comes
 * out on its interferenceSubject. The first event should be converted into a detection with a
 * band, power, duty and affected channels. A later event from the same source should keep its
 * identity, and a different instance id should get a new one. The test fills the
 * InterferenceTracker's map itself, keyed by each container's identifiedSource. It then checks
 * that updateBand for 2.4 GHz empties that map.
 */
package firmware.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.diagnostics.FileLogger;
import app.domain.interference.InterferenceDetectionEvent;
import app.regulatory.model.Channel;
import app.replay.SweepController;
import com.sellenia.ess.model.FrequencyBand;
import io.reactivex.rxjava3.observers.TestObserver;
import spectrum.event.EventAttributes;
import spectrum.event.InterferenceEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterferenceTrackingTest {

    // A microwave oven (device code 11) seen as instance 7 between 2440 and 2460 MHz.
    private static InterferenceEvent microwave(byte eventType, int power) {
        EventAttributes attributes = new EventAttributes();
        attributes.setCenterFreqLO(2440);
        attributes.setCenterFreqHI(2460);
        attributes.setPower(power);
        // The raw duty of 640 is expected to come out as 40.0 on the detection, a factor of 16
        // between them.
        attributes.setDuty(640);
        InterferenceEvent event = new InterferenceEvent();
        event.setDeviceType((short) 11);
        event.setInstanceId(7);
        event.setEventType(eventType);
        event.setEventAttributes(attributes);
        return event;
    }

    @Test
    public void interferenceEventIsTrackedUpdatedAndCleared() {
        InterferenceTracker tracker = new InterferenceTracker();
        SweepController controller = new SweepController(new FileLogger(RuntimeEnvironment.getApplication()), tracker);
        TestObserver<InterferenceEventContainer> detections = controller.interferenceSubject.test();

        controller.listener.handleInterferenceEvent(microwave((byte) 0, -50));
        // awaitCount waits for emissions that may arrive on another thread, and values() keeps
        // them in arrival order, so index 0 is this first event.
        detections.awaitCount(1);
        InterferenceEventContainer first = detections.values().get(0);
        InterferenceDetectionEvent event = first.interferenceEvent;
        assertEquals(FrequencyBand.TWO, event.frequencyBand);
        assertEquals(-50.0, event.getPower().dbm, 1e-9);
        assertEquals(40.0, event.attributes.duty, 1e-9);
        // The affected channels are the 2.4 GHz channels that overlap 2440 to 2460 MHz.
        boolean hasChannel1 = false;
        boolean hasChannel9 = false;
        for (Channel channel : event.affectedChannels) {
            hasChannel1 |= channel.number == 1;
            hasChannel9 |= channel.number == 9;
        }
        // Channel 9 is centred at 2452 MHz, inside 2440 to 2460. Channel 1, centred at 2412 MHz,
        // lies well below that range, so only channel 9 is expected.
        assertTrue(hasChannel9);
        assertFalse(hasChannel1);
        // The controller's output is put into the tracker here by hand, so the size and updateBand
        // checks below have entries to act on.
        tracker.interferenceEvents.put(first.identifiedSource, event);

        // The same source reported again keeps the identity it is tracked under.
        controller.listener.handleInterferenceEvent(microwave((byte) 2, -45));
        detections.awaitCount(2);
        InterferenceEventContainer second = detections.values().get(1);
        assertEquals(first.identifiedSource, second.identifiedSource);
        assertEquals(event.identifier, second.interferenceEvent.identifier);
        assertEquals(-45.0, second.interferenceEvent.getPower().dbm, 1e-9);
        tracker.interferenceEvents.put(second.identifiedSource, second.interferenceEvent);
        // The second put reused the first key, so the map still holds one entry. This confirms the
        // two identifiedSource values are equal as map keys.
        assertEquals(1, tracker.interferenceEvents.size());

        // Another source gets an identity of its own.
        InterferenceEvent other = microwave((byte) 0, -50);
        // The instance id is the only field that differs from the first event, so it alone decides
        // whether a new identity is given.
        other.setInstanceId(8);
        controller.listener.handleInterferenceEvent(other);
        detections.awaitCount(3);
        assertNotEquals(event.identifier, detections.values().get(2).interferenceEvent.identifier);

        // Clearing the 2.4 GHz list drops the events tracked on that band.
        tracker.updateBand(FrequencyBand.TWO);
        assertTrue(tracker.interferenceEvents.isEmpty());
    }
}
