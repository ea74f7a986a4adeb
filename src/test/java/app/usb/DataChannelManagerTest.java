/*
 * Encodes a Bluetooth discovery-end record carrying an id and a time, hands it to a
 * DataChannelManager as one packet, and checks that a registered scan listener's onReset runs
 * exactly once in response.
 */
package app.usb;

import static org.junit.Assert.assertEquals;

import app.protocol.EspCodec;
import app.protocol.EspPacket;

import dataobjects.DataBtDiscoveringEndObject;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import spectrum.event.ScanListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataChannelManagerTest {
    @Test
    public void bluetoothDiscoveryEndWithItsTimeReachesTheScanListeners() throws Exception {
        DataBtDiscoveringEndObject end = new DataBtDiscoveringEndObject();
        end.setId(7);
        end.setTime(new Date(1765000000000L));
        byte[] payload = EspCodec.encode(DataBtDiscoveringEndObject.descriptors, end);
        // Counts the onReset calls; an AtomicInteger lets the anonymous listener change it, since
        // captured locals must be effectively final.
        AtomicInteger resets = new AtomicInteger();
        DataChannelManager manager = new DataChannelManager();
        manager.getEspListeners().add(new ScanListener() {
            public void onScanStart() {}
            public void onScanStop() {}
            public void onSweepComplete() {}
            public void onError() {}
            public void onReset() {
                resets.incrementAndGet();
            }
        });
        // The third argument is the payload's byte count, so the packet's stated length matches
        // the encoded bytes.
        manager.handlePacket(new EspPacket(0x90, 0x40, payload.length, payload));
        // Exactly one call is required: a packet dispatched twice, or not at all, fails the test.
        assertEquals(1, resets.get());
    }
}
