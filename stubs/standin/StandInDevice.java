// Stand-in for the USB measurement device, part 2: plays the device at the other end of the accessory's descriptor (a Unix socket pair) and encodes every answer and stream packet from a Scenario.
package standin;

import android.os.ParcelFileDescriptor;

import app.ctrl.CtrlHandshakeHelloRespObject;
import app.ctrl.CtrlHandshakeInitRespObject;
import app.ctrl.CtrlInfoInfoRespObject;
import app.ctrl.CtrlInfoSpecAnInfoObject;
import app.ctrl.CtrlInfoSpecAnInfoRespObject;
import app.ctrl.CtrlInfoSupportedFrequencyRange;
import app.ctrl.CtrlInfoWifiNicInfoObject;
import app.ctrl.ErrorResponse;
import app.ctrl.FirmwareUpdateResponse;
import app.ctrl.HandshakeHello;
import app.ctrl.ScanModeSetObject;
import app.ctrl.ScanModeSetResponse;
import app.ctrl.SpecAnConfigResponse;
import app.ctrl.StorageInfoResponse;
import app.ctrl.TimeObject;
import app.ctrl.TimeResponse;
import app.ctrl.WifiNicConfigResponse;
import app.ctrl.WifiNicInfoResponse;
import app.ctrl.BaseMessage;
import app.ctrl.CtrlHandshakeInitObject;
import app.ctrl.CtrlInfoInfoObject;
import app.ctrl.SpecAnConfig;
import app.ctrl.StorageInfoObject;
import app.ctrl.WifiNicConfig;
import app.protocol.EspCodec;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import app.protocol.ProtocolVersion;
import app.status.StatusBatteryObject;
import app.status.StatusKeepAliveObject;
import app.status.StatusTemperatureObject;

import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSessionStartObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;
import dataobjects.DataWifiScanChEndObject;
import dataobjects.DataWifiScanChStartObject;
import dataobjects.DataWifiScanMeasurementObject;
import dataobjects.DataWifiScanSessionStartObject;
import dataobjects.DataWifiScanSweepEndObject;
import dataobjects.DataWifiScanSweepStartObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeSet;

import spectrum.event.EventAttributes;
import spectrum.event.InterferenceEvent;

/**
 * The app end of the link is a real descriptor, so the program's own reader thread and writes run
 * unchanged; this end answers each control request (handshake without challenge, info, adapters,
 * time, configuration, scan mode, storage, firmware) and, while the scan mode is on, streams one
 * Wi-Fi sweep (0x80), one spectrum sweep with its interference events (0x81) and the status
 * (0xA0) about every 200 ms. Frames are: channel, 4-byte length, one ESP packet.
 */
public final class StandInDevice implements Closeable {
    public static final byte CONTROL = 2;
    public static final byte DATA = 3;
    public static final byte STATUS = 4;

    public final Scenario scenario;
    /** The control requests received, as type/subtype, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The last firmware image the program uploaded, or null. */
    public volatile byte[] firmwareImage;
    private final ServerSocketChannel server;
    private final SocketChannel appSide;
    private final SocketChannel deviceSide;
    private final ParcelFileDescriptor appDescriptor;
    private volatile boolean closed;
    private volatile boolean scanning;
    private Thread streamer;
    private int sessionId;
    private int messageId;

    public StandInDevice(Scenario scenario) throws IOException {
        this.scenario = scenario;
        Path path = Files.createTempDirectory("standin").resolve("link");
        server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        server.bind(UnixDomainSocketAddress.of(path));
        appSide = SocketChannel.open(UnixDomainSocketAddress.of(path));
        deviceSide = server.accept();
        appDescriptor = new ParcelFileDescriptor(descriptorOf(appSide));
        Thread reader = new Thread(this::serve, "StandInDevice");
        reader.setDaemon(true);
        reader.start();
    }

    /** What UsbManager.openAccessory hands to the program. */
    public ParcelFileDescriptor appDescriptor() {
        return appDescriptor;
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        scanning = false;
        deviceSide.close();
        server.close();
    }

    // The JDK gives no public way to the descriptor of a socket, so it is read from the channel.
    private static FileDescriptor descriptorOf(SocketChannel channel) throws IOException {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Field fdField = channel.getClass().getDeclaredField("fd");
            Object offset = unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, fdField);
            return (FileDescriptor) unsafeClass.getMethod("getObject", Object.class, long.class).invoke(unsafe, channel, offset);
        } catch (ReflectiveOperationException e) {
            throw new IOException("No descriptor for the stand-in link", e);
        }
    }

    private void serve() {
        try {
            while (!closed) {
                byte[] header = read(5);
                int length = ByteBuffer.wrap(header, 1, 4).getInt();
                byte[] payload = read(length);
                if (header[0] == CONTROL) {
                    answer(payload);
                }
            }
        } catch (IOException e) {
            scanning = false;
        }
    }

    private byte[] read(int count) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(count);
        while (buffer.hasRemaining()) {
            if (deviceSide.read(buffer) < 0) {
                throw new EOFException();
            }
        }
        return buffer.array();
    }

    private synchronized void send(byte channel, ProtoMessage message) throws IOException {
        // Every control message carries an id of its own.
        if (message instanceof BaseMessage && !((BaseMessage) message).getId().isPresent()) {
            ((BaseMessage) message).setId(++messageId);
        }
        byte[] packet;
        try {
            packet = EspCodec.frame(message);
        } catch (Exception e) {
            throw new IOException(e);
        }
        ByteBuffer buffer = ByteBuffer.allocate(packet.length + 5);
        buffer.put(channel).putInt(packet.length).put(packet).flip();
        while (buffer.hasRemaining()) {
            deviceSide.write(buffer);
        }
    }

    private <T extends BaseMessage> T parse(byte[] body, T request) throws IOException {
        try {
            EspCodec.parseInto(body, 0, body.length, request.getDatas(), request, ProtocolVersion.LATEST);
        } catch (Exception e) {
            throw new IOException(e);
        }
        return request;
    }

    private void answer(byte[] packet) throws IOException {
        int type = packet[0] & 0xff;
        int subtype = packet[1] & 0xff;
        int length = ((packet[2] & 0xff) << 8) | (packet[3] & 0xff);
        int start = 4;
        if ((length & 0x8000) != 0) {
            length = ((length & 0x7fff) << 16) | ((packet[4] & 0xff) << 8) | (packet[5] & 0xff);
            start = 6;
        }
        byte[] body = new byte[length];
        System.arraycopy(packet, start, body, 0, length);
        requests.add(type + "/" + subtype);
        switch (type << 8 | subtype) {
            case 0x0000: {
                HandshakeHello hello = parse(body, new HandshakeHello());
                CtrlHandshakeHelloRespObject reply = new CtrlHandshakeHelloRespObject();
                reply.setRequestId(hello.getId().get());
                reply.setVersionMajor((byte) 2);
                reply.setVersionMinor((byte) 1);
                reply.setModel(scenario.model);
                send(CONTROL, reply);
                break;
            }
            case 0x0002: {
                CtrlHandshakeInitRespObject reply = new CtrlHandshakeInitRespObject();
                reply.setRequestId(parse(body, new CtrlHandshakeInitObject()).getId().get());
                send(CONTROL, reply);
                break;
            }
            case 0x0100: {
                CtrlInfoInfoRespObject reply = new CtrlInfoInfoRespObject();
                reply.setRequestId(parse(body, new CtrlInfoInfoObject()).getId().get());
                reply.setVendor(scenario.vendor);
                reply.setModel(scenario.model);
                reply.setFirmware(scenario.firmware);
                reply.setSerial(scenario.serial);
                reply.setDataChPort(DATA);
                reply.setStateChPort(STATUS);
                reply.setWifiNicCount(1);
                reply.setSpecAnCount(scenario.spectrum.isEmpty() ? 0 : 1);
                reply.setStorageAvailable(1);
                send(CONTROL, reply);
                break;
            }
            case 0x0110: {
                CtrlInfoWifiNicInfoObject request = parse(body, new CtrlInfoWifiNicInfoObject());
                WifiNicInfoResponse reply = new WifiNicInfoResponse();
                reply.setRequestId(request.getId().get());
                reply.setVendor(scenario.vendor);
                reply.setModel(scenario.model);
                reply.setFirmware(scenario.firmware);
                reply.setWifiNicId(request.getNumber().get());
                reply.setMac("02:00:00:00:00:10");
                reply.setSupChannels((byte) 1);
                reply.setSupRegDomain((byte) 1);
                reply.setSupChWaitTime((byte) 1);
                reply.setSupNoise((byte) 1);
                reply.setSupProbeMode((byte) 0);
                reply.setSupPing((byte) 0);
                send(CONTROL, reply);
                break;
            }
            case 0x0120: {
                CtrlInfoSpecAnInfoObject request = parse(body, new CtrlInfoSpecAnInfoObject());
                CtrlInfoSpecAnInfoRespObject reply = new CtrlInfoSpecAnInfoRespObject();
                reply.setRequestId(request.getId().get());
                reply.setModel(scenario.model);
                reply.setFirmware(scenario.firmware);
                reply.setSerial(scenario.serial);
                reply.setSpecAnId(request.getNumber().get());
                reply.setIsSweeping((byte) (scanning ? 1 : 0));
                CtrlInfoSupportedFrequencyRange range = new CtrlInfoSupportedFrequencyRange();
                range.setFreqLow(scenario.spectrum.firstKey());
                range.setFreqHi(scenario.spectrum.lastKey());
                reply.setSupFreqRanges(new CtrlInfoSupportedFrequencyRange[]{range});
                send(CONTROL, reply);
                break;
            }
            case 0x1000: {
                TimeResponse reply = new TimeResponse();
                TimeObject request = parse(body, new TimeObject());
                reply.setRequestId(request.getId().get());
                reply.setTime(request.getTime().get());
                send(CONTROL, reply);
                break;
            }
            case 0x0210: {
                WifiNicConfigResponse reply = new WifiNicConfigResponse();
                reply.setRequestId(parse(body, new WifiNicConfig()).getId().get());
                send(CONTROL, reply);
                break;
            }
            case 0x0220: {
                SpecAnConfigResponse reply = new SpecAnConfigResponse();
                reply.setRequestId(parse(body, new SpecAnConfig()).getId().get());
                send(CONTROL, reply);
                break;
            }
            case 0x0300: {
                ScanModeSetObject request = parse(body, new ScanModeSetObject());
                ScanModeSetResponse reply = new ScanModeSetResponse();
                reply.setRequestId(request.getId().get());
                send(CONTROL, reply);
                setScanning(request.getMode().get() != 0);
                break;
            }
            case 0x3000: {
                StorageInfoResponse reply = new StorageInfoResponse();
                reply.setRequestId(parse(body, new StorageInfoObject()).getId().get());
                reply.setTotal(scenario.storageTotal);
                reply.setUsed(scenario.storageUsed);
                send(CONTROL, reply);
                break;
            }
            case 0x2000:
                // The image is taken as it is; the device reports no error.
                firmwareImage = body;
                send(CONTROL, new FirmwareUpdateResponse());
                break;
            default: {
                ErrorResponse reply = new ErrorResponse();
                reply.setRequestId(0);
                reply.setErrorCode(1);
                reply.setError("Unknown request " + type + "/" + subtype);
                send(CONTROL, reply);
            }
        }
    }

    private synchronized void setScanning(boolean on) {
        if (on && !scanning) {
            scanning = true;
            streamer = new Thread(this::stream, "StandInDeviceStream");
            streamer.setDaemon(true);
            streamer.start();
        } else if (!on) {
            scanning = false;
        }
    }

    private static long frequencyOf(int channel) {
        if (channel == 14) {
            return 2484;
        }
        return channel < 14 ? 2407 + 5L * channel : 5000 + 5L * channel;
    }

    private static byte[] macBytes(String mac) {
        String[] parts = mac.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    // SSID and DS parameter set come from the access point; the scenario may add more elements.
    private static byte[] informationElements(Scenario.AccessPoint ap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ssid = ap.ssid.getBytes(StandardCharsets.UTF_8);
        out.write(0);
        out.write(ssid.length);
        out.write(ssid, 0, ssid.length);
        out.write(3);
        out.write(1);
        out.write(ap.channel);
        ap.elements.forEach((id, element) -> {
            out.write(id);
            out.write(element.length);
            out.write(element, 0, element.length);
        });
        return out.toByteArray();
    }

    private void stream() {
        try {
            int session = ++sessionId;
            long start = System.currentTimeMillis();
            DataWifiScanSessionStartObject wifiSession = new DataWifiScanSessionStartObject();
            wifiSession.setId(session);
            wifiSession.setTime(new Date());
            send(DATA, wifiSession);
            DataSpectrumSessionStartObject spectrumSession = new DataSpectrumSessionStartObject();
            spectrumSession.setId(session);
            spectrumSession.setTime(new Date());
            send(DATA, spectrumSession);
            int sweep = 0;
            while (scanning && !closed) {
                sweep++;
                int timeRel = (int) (System.currentTimeMillis() - start);
                wifiSweep(session, sweep, timeRel);
                if (!scenario.spectrum.isEmpty()) {
                    spectrumSweep(session, sweep, timeRel);
                }
                status();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            scanning = false;
        }
    }

    private void wifiSweep(int session, int sweep, int timeRel) throws IOException {
        TreeSet<Long> frequencies = new TreeSet<>();
        for (Scenario.AccessPoint ap : scenario.accessPoints) {
            frequencies.add(frequencyOf(ap.channel));
        }
        DataWifiScanSweepStartObject sweepStart = new DataWifiScanSweepStartObject();
        sweepStart.setId(sweep);
        sweepStart.setSessionId(session);
        sweepStart.setAdapterId(0);
        sweepStart.setTime(new Date());
        long[] list = new long[frequencies.size()];
        int index = 0;
        for (Long frequency : frequencies) {
            list[index++] = frequency;
        }
        sweepStart.setFrequencies(list);
        send(DATA, sweepStart);
        for (Long frequency : frequencies) {
            DataWifiScanChStartObject channelStart = new DataWifiScanChStartObject();
            channelStart.setSweepId(sweep);
            channelStart.setTimeRel(timeRel);
            channelStart.setFrequency(frequency);
            send(DATA, channelStart);
            for (Scenario.AccessPoint ap : scenario.accessPoints) {
                if (frequencyOf(ap.channel) != frequency) {
                    continue;
                }
                DataWifiScanMeasurementObject measurement = new DataWifiScanMeasurementObject();
                measurement.setSweepId(sweep);
                measurement.setTimeRel(timeRel);
                measurement.setFrequency(frequency);
                measurement.setRssi((byte) ap.rssi);
                measurement.setSsid(ap.ssid);
                measurement.setBssid(macBytes(ap.bssid));
                measurement.setInformationElements(informationElements(ap));
                send(DATA, measurement);
            }
            DataWifiScanChEndObject channelEnd = new DataWifiScanChEndObject();
            channelEnd.setSweepId(sweep);
            channelEnd.setTimeRel(timeRel);
            channelEnd.setNoise((byte) -95);
            send(DATA, channelEnd);
        }
        DataWifiScanSweepEndObject sweepEnd = new DataWifiScanSweepEndObject();
        sweepEnd.setId(sweep);
        sweepEnd.setTimeRel(timeRel);
        send(DATA, sweepEnd);
    }

    /** The bands the device sweeps, in MHz: 2.4, 5 and 6 GHz. */
    private static final long[][] SWEPT_BANDS = {{2400, 2500}, {5150, 5895}, {5925, 7125}};

    private void spectrumSweep(int session, int sweep, int timeRel) throws IOException {
        DataSpectrumSweepStartObject sweepStart = new DataSpectrumSweepStartObject();
        sweepStart.setId(sweep);
        sweepStart.setSessionId(session);
        sweepStart.setSpecAnId(0);
        sweepStart.setTime(new Date());
        send(DATA, sweepStart);
        // The device sweeps band by band: one part per band, holding the scenario's frequencies
        // in that band, so no part spans two bands.
        for (long[] band : SWEPT_BANDS) {
            SortedMap<Long, Integer> part = scenario.spectrum.subMap(band[0], band[1] + 1);
            if (part.isEmpty()) {
                continue;
            }
            DataSpectrumObject spectrum = new DataSpectrumObject();
            spectrum.setSweepId(sweep);
            spectrum.setTimeRel(timeRel);
            spectrum.setFreqFrom(part.firstKey());
            spectrum.setFreqTo(part.lastKey());
            spectrum.setListenTime(100);
            spectrum.setIsSweep((byte) 1);
            byte[] values = new byte[part.size()];
            int index = 0;
            for (Integer power : part.values()) {
                values[index++] = power.byteValue();
            }
            spectrum.setValues(values);
            send(DATA, spectrum);
        }
        int instance = 0;
        for (Scenario.Interferer interferer : scenario.interferers) {
            EventAttributes attributes = new EventAttributes();
            attributes.setCenterFreq(interferer.centerFreq);
            attributes.setBandwidth(interferer.bandwidth);
            attributes.setPower(interferer.power);
            // The duty goes out in 1/16 percent.
            attributes.setDuty(interferer.duty * 16);
            WireInterferenceEvent event = new WireInterferenceEvent();
            event.id = sweep;
            event.deviceType = interferer.deviceType;
            event.instanceId = ++instance;
            event.time = new Date();
            // 2 is ACTIVE: the interferer is on (1 would be DOWN, which the program drops).
            event.eventType = (byte) 2;
            event.eventAttributes = attributes;
            send(DATA, event);
        }
        DataSpectrumSweepEndObject sweepEnd = new DataSpectrumSweepEndObject();
        sweepEnd.setId(sweep);
        sweepEnd.setTimeRel(timeRel);
        send(DATA, sweepEnd);
    }

    /**
     * An interference event (0x81/0x21) as the wire carries it: InterferenceEvent keeps the device
     * and event types as enums, which have no wire code of their own, so the codes go out as given.
     */
    public static final class WireInterferenceEvent implements ProtoMessage {
        public Integer id;
        public Short deviceType;
        public Integer instanceId;
        public Date time;
        public Byte eventType;
        public EventAttributes eventAttributes;

        @Override
        public int getType() {
            return 129;
        }

        @Override
        public int getSubtype() {
            return 33;
        }

        @Override
        public Map<Integer, EspData> getDatas() {
            return InterferenceEvent.DATA;
        }
    }

    private void status() throws IOException {
        StatusKeepAliveObject keepAlive = new StatusKeepAliveObject();
        keepAlive.setTime(new Date());
        send(STATUS, keepAlive);
        StatusBatteryObject battery = new StatusBatteryObject();
        battery.setTime(new Date());
        battery.setStatus((byte) 0);
        battery.setBatteryLevel(scenario.batteryLevel);
        send(STATUS, battery);
        StatusTemperatureObject temperature = new StatusTemperatureObject();
        temperature.setTime(new Date());
        temperature.setStatus((byte) 0);
        temperature.setMainTemperature(scenario.temperature);
        send(STATUS, temperature);
    }
}
