package app.usb;

import android.app.Application;
import android.content.Context;

import app.aoa.esp.ActionQueue;
import app.aoa.esp.ConnectionEventForwarder;
import app.aoa.esp.ConnectionHub;
import app.aoa.esp.SpectrumEventForwarder;
import app.ctrl.CtrlHandshakeHelloRespObject;
import app.ctrl.CtrlHandshakeInitObject;
import app.ctrl.CtrlHandshakeInitRespObject;
import app.ctrl.CtrlInfoInfoObject;
import app.ctrl.CtrlInfoInfoRespObject;
import app.ctrl.CtrlInfoSpecAnInfoObject;
import app.ctrl.CtrlInfoSpecAnInfoRespObject;
import app.ctrl.CtrlInfoSupportedFrequencyRange;
import app.ctrl.CtrlInfoWifiNicInfoObject;
import app.ctrl.FirmwareUpdateResponse;
import app.ctrl.FrequencyRange;
import app.ctrl.HandshakeChallenge;
import app.ctrl.HandshakeChallengeResponse;
import app.ctrl.HandshakeHello;
import app.ctrl.ScanModeSetObject;
import app.ctrl.ScanModeSetResponse;
import app.ctrl.SpecAnConfig;
import app.ctrl.SpecAnConfigResponse;
import app.ctrl.StorageInfoResponse;
import app.ctrl.TimeObject;
import app.ctrl.TimeResponse;
import app.ctrl.WifiNicConfig;
import app.ctrl.WifiNicConfigResponse;
import app.ctrl.WifiNicInfoResponse;
import app.esp.AoaEspChannel;
import app.firmware.UploadResult;
import app.log.LogFile;
import app.protocol.ProtocolException;
import app.protocol.ProtocolVersion;
import app.protocol.VersionMatcher;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelSet;
import app.status.StatusBatteryObject;
import app.status.StatusTemperatureObject;

import device.BasicInfo;
import device.Device;
import device.DisconnectReason;
import device.SweepListener;
import device.SweepResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import lifecycle.LifecycleCallbacks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sidekick.SidekickManager;

/**
 * The USB measurement device. Once the accessory is open, a session thread greets the device
 * (hello, init), reads its identity, Wi-Fi adapters and spectrum analysers, sets its clock and
 * tells the state listeners it is connected. Sweeps configure every adapter and analyser and set
 * the scan mode. Data packets reach the listeners through the relays of ConnectionHub, status
 * packets through its delegate. The device is found on attach (onStop of UsbConnectivityManager's
 * callbacks) and dropped on detach (onStart).
 */
public final class AccessoryController extends ConnectionHub implements Device, LifecycleCallbacks {
    public static final String PROTOCOL = "2.1";
    public static final String AGENT = "Android analyzer";
    public static final long FIRMWARE_TIMEOUT_MS = 120000L;

    private static final Logger LOGGER = LoggerFactory.getLogger(AccessoryController.class);

    public final AoaEspChannel packetReader;
    public final ConfigStore configStore;
    public final DataChannelManager dataChannelManager;
    public final StatusPacketHandler statusPacketHandler;
    public final AoaStorageSender settings;
    public final SignalMonitor signalMonitor = new SignalMonitor();

    public volatile boolean connected;
    public Application application;
    public SweepResult lastSweepResult;
    public volatile BasicInfo basicInfo;
    public StorageInfoResponse storageInfo;
    public LogFile logFile;
    public volatile Boolean started;
    public int statusCode;
    public final ArrayList<Integer> wifiNicIds = new ArrayList<>();
    public final ArrayList<CtrlInfoSpecAnInfoRespObject> specAns = new ArrayList<>();
    public Thread sessionThread;
    /** A sweep asked for while the session was not ready yet; the session starts it once it is. */
    public Runnable pendingSweep;

    public AccessoryController(Context context, AoaEspChannel aoaEspChannel, ConfigStore configStore,
                               DataChannelManager dataChannelManager, StatusPacketHandler statusPacketHandler) {
        super(context);
        this.packetReader = aoaEspChannel;
        this.configStore = configStore;
        this.dataChannelManager = dataChannelManager;
        this.statusPacketHandler = statusPacketHandler;
        this.settings = new AoaStorageSender(configStore);

        // Data packets pass the order checks of the relays, then fan out to the listener lists.
        streamAssembler.delegate = new ConnectionEventForwarder(this);
        decoder.delegate = new SpectrumEventForwarder(this);
        dataChannelManager.getPacketListeners().add(streamAssembler);
        dataChannelManager.getDataListeners().add(decoder);
        delegate.listener = new SweepListener() {
            @Override
            public void onData(StatusTemperatureObject temperature) {
                statusListeners.forEachListener((Function1<SweepListener, Unit>) listener -> {
                    listener.onData(temperature);
                    return Unit.INSTANCE;
                });
                interferenceListeners.forEachListener(new UnbindAction(temperature));
            }

            @Override
            public void onEvent(StatusBatteryObject battery) {
                statusListeners.forEachListener((Function1<SweepListener, Unit>) listener -> {
                    listener.onEvent(battery);
                    return Unit.INSTANCE;
                });
                interferenceListeners.forEachListener(new BindAction(battery));
            }
        };
        statusPacketHandler.getStatusListeners().add(delegate);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public AoaStorageSender getSettings() {
        return settings;
    }

    @Override
    public AoaStorageSender activeConnection() {
        return connected ? settings : null;
    }

    @Override
    public void init(Application app) {
        this.application = app;
    }

    /**
     * The accessory was attached.
     */
    @Override
    public void onStop() {
        SidekickManager.INSTANCE.connect();
    }

    /**
     * The accessory was detached.
     */
    @Override
    public void onStart() {
        disconnect(DisconnectReason.REASON_DETACHED);
    }

    /**
     * Called once the accessory is open: listens on the control channel and runs the session on
     * its own thread, so the caller (a broadcast or the UI) is not blocked.
     */
    public synchronized void onOpened() {
        if (!connected || (sessionThread != null && sessionThread.isAlive())) {
            return;
        }
        packetReader.addListener(configStore, ConfigStore.CONTROL_CHANNEL);
        sessionThread = new Thread(this::runSession, "AccessorySession");
        sessionThread.start();
    }

    public void runSession() {
        try {
            handshake();
            CtrlInfoInfoRespObject info = readInfo();
            packetReader.addListener(dataChannelManager, info.getDataChPort().get().byteValue());
            packetReader.addListener(statusPacketHandler, info.getStateChPort().get().byteValue());
            TimeObject time = new TimeObject();
            time.setTime(new Date());
            time.setTimeZone(TimeZone.getDefault().getID());
            configStore.request(time, new TimeResponse());
            stateListeners.forEachListener(ConnectedAction.INSTANCE);
            Runnable sweep;
            synchronized (this) {
                sweep = pendingSweep;
                pendingSweep = null;
            }
            if (sweep != null) {
                sweep.run();
            }
        } catch (Exception e) {
            LOGGER.error("Device session failed: " + e);
            disconnect(DisconnectReason.REASON_UNKNOWN);
        }
    }

    /**
     * Hello settles the protocol version. When the device asks for a challenge, the controller
     * can only hand back the challenge it was given: no signing exists in this program.
     */
    public void handshake() throws ProtocolException, HandshakeException {
        HandshakeHello hello = new HandshakeHello();
        hello.setProtocol(PROTOCOL);
        CtrlHandshakeHelloRespObject helloResp = configStore.request(hello, new CtrlHandshakeHelloRespObject());
        ProtocolVersion version = null;
        for (ProtocolVersion candidate : ProtocolVersion.values()) {
            if (new VersionMatcher(helloResp.getVersionMajor().get(), helloResp.getVersionMinor().get()).test(candidate)) {
                version = candidate;
            }
        }
        if (version == null) {
            throw new HandshakeException();
        }
        configStore.protocolVersion = version;
        dataChannelManager.setProtocolVersion(version);
        statusPacketHandler.setProtocolVersion(version);

        CtrlHandshakeInitObject init = new CtrlHandshakeInitObject();
        init.setAgent(AGENT);
        CtrlHandshakeInitRespObject initResp = configStore.request(init, new CtrlHandshakeInitRespObject());
        if (initResp.getChallengeId().isPresent()) {
            HandshakeChallenge challenge = new HandshakeChallenge();
            challenge.setChallengeId(initResp.getChallengeId().get());
            challenge.setChallengeData(initResp.getChallengeData().orElse(new byte[0]));
            HandshakeChallengeResponse challengeResp = configStore.request(challenge, new HandshakeChallengeResponse());
            if (challengeResp.getStatus().get() != 0) {
                throw new HandshakeException();
            }
        }
    }

    /**
     * Reads the identity, then each Wi-Fi adapter and spectrum analyser, and tells the info
     * listeners. The data and status channels named in the reply are listened to by the session.
     */
    public CtrlInfoInfoRespObject readInfo() throws ProtocolException {
        CtrlInfoInfoRespObject info = configStore.request(new CtrlInfoInfoObject(), new CtrlInfoInfoRespObject());
        wifiNicIds.clear();
        for (int number = 0; number < info.getWifiNicCount().orElse(0); number++) {
            CtrlInfoWifiNicInfoObject request = new CtrlInfoWifiNicInfoObject();
            request.setNumber(number);
            wifiNicIds.add(configStore.request(request, new WifiNicInfoResponse()).getWifiNicId().get());
        }
        specAns.clear();
        for (int number = 0; number < info.getSpecAnCount().orElse(0); number++) {
            CtrlInfoSpecAnInfoObject request = new CtrlInfoSpecAnInfoObject();
            request.setNumber(number);
            specAns.add(configStore.request(request, new CtrlInfoSpecAnInfoRespObject()));
        }
        BasicInfo newInfo = new BasicInfo(UUID.randomUUID(), info.getVendor().orElse(null), info.getModel().orElse(null),
                info.getFirmware().orElse(null), info.getSerial().orElse(null), info.getHardwareRev().orElse(null),
                info.getWifiNicCount().orElse(null), info.getSpecAnCount().orElse(null), info.getStorageAvailable().orElse(null));
        basicInfo = newInfo;
        interferenceListeners.forEachListener((Function1<device.InfoListener, Unit>) listener -> {
            listener.onInfo(newInfo);
            return Unit.INSTANCE;
        });
        return info;
    }

    /**
     * Drops the link and tells the state listeners why. Nothing happens while not connected.
     */
    public void disconnect(DisconnectReason reason) {
        synchronized (this) {
            if (!connected) {
                return;
            }
            connected = false;
        }
        started = null;
        basicInfo = null;
        // The dispatcher waits for work without looking at its flag; stopping it here lets close()
        // go on without joining a thread that would never wake.
        ActionQueue dispatcher = packetReader.dispatcher;
        if (dispatcher.running.getAndSet(false)) {
            dispatcher.actionQueueThread.interrupt();
        }
        packetReader.close();
        configStore.reset();
        if (reason == DisconnectReason.REASON_DISCONNECT_BY_USER) {
            stateListeners.forEachListener(DisconnectByUserAction.INSTANCE);
        } else {
            stateListeners.forEachListener(new DisconnectAction(reason));
        }
    }

    @Override
    public LogFile openLog(File file) throws FileNotFoundException {
        LogFile log = new LogFile(file);
        logFile = log;
        configStore.logFile = log;
        return log;
    }

    @Override
    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Runs to its end without suspending, so it returns Unit itself; asked for before the session is
     * ready, it runs once the session is. A running sweep is restarted
     * only when clean is set. Every adapter scans the given channels (all it supports when none are
     * given); every analyser sweeps all its supported ranges. The adaptive flag has no message
     * field to go to.
     */
    @Override
    public Object startSweep(ChannelSet channelSet, boolean clean, boolean adaptiveSweep, Continuation<? super Unit> continuation) {
        synchronized (this) {
            if (!connected || basicInfo == null) {
                // The program asks on every resume, while the connection may still be on its way.
                pendingSweep = () -> startSweep(channelSet, clean, adaptiveSweep, null);
                return Unit.INSTANCE;
            }
        }
        try {
            if (Boolean.TRUE.equals(started)) {
                if (!clean) {
                    return Unit.INSTANCE;
                }
                setScanMode((byte) 0);
            }
            for (Integer wifiNicId : wifiNicIds) {
                WifiNicConfig config = new WifiNicConfig();
                config.setWifiNicId(wifiNicId);
                config.setEnabled((byte) 1);
                if (channelSet != null) {
                    ArrayList<Channel> channels = channelSet.toList();
                    long[] frequencies = new long[channels.size()];
                    for (int i = 0; i < frequencies.length; i++) {
                        frequencies[i] = (long) channels.get(i).frequency.frequency;
                    }
                    config.setFrequenciesList(frequencies);
                }
                configStore.request(config, new WifiNicConfigResponse());
            }
            for (CtrlInfoSpecAnInfoRespObject specAn : specAns) {
                CtrlInfoSupportedFrequencyRange[] supported = specAn.getSupFreqRanges().orElse(new CtrlInfoSupportedFrequencyRange[0]);
                FrequencyRange[] ranges = new FrequencyRange[supported.length];
                for (int i = 0; i < supported.length; i++) {
                    FrequencyRange range = new FrequencyRange();
                    range.setFreqLow(supported[i].getFreqLow().get());
                    range.setFreqHi(supported[i].getFreqHi().get());
                    range.setSamplingBw(supported[i].getSamplingBwMin().orElse(0L));
                    range.setResolutionBw(supported[i].getResolutionBwMin().orElse(0L));
                    range.setListenTime(supported[i].getListenTimeMin().orElse(0L));
                    range.setDelayTime(supported[i].getDelayTimeMin().orElse(0L));
                    ranges[i] = range;
                }
                SpecAnConfig config = new SpecAnConfig();
                config.setSpecAnId(specAn.getSpecAnId().get());
                config.setEnabled((byte) 1);
                config.setFreqRanges(ranges);
                configStore.request(config, new SpecAnConfigResponse());
            }
            setScanMode((byte) 1);
            started = true;
        } catch (Exception e) {
            LOGGER.error("Starting the sweep failed: " + e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void stopSweep() {
        if (!connected) {
            return;
        }
        try {
            setScanMode((byte) 0);
            started = false;
        } catch (Exception e) {
            LOGGER.error("Stopping the sweep failed: " + e);
        }
    }

    public void setScanMode(byte mode) throws ProtocolException {
        ScanModeSetObject scanMode = new ScanModeSetObject();
        scanMode.setMode(mode);
        configStore.request(scanMode, new ScanModeSetResponse());
    }

    @Override
    public DataChannelManager getConfig() {
        return dataChannelManager;
    }

    @Override
    public StorageInfoResponse getSweepSettings() {
        return storageInfo;
    }

    @Override
    public Boolean isStarted() {
        return started;
    }

    @Override
    public StorageInfoResponse requestStorageInfo() {
        if (!connected) {
            return null;
        }
        try {
            storageInfo = configStore.fetchStorageInfo();
        } catch (Exception e) {
            LOGGER.warn("Storage info failed: " + e);
            return null;
        }
        return storageInfo;
    }

    /**
     * Polls the device: its identity (told to the info listeners) and its storage figures.
     */
    @Override
    public void refreshStatus(boolean info, boolean storage) {
        if (!connected) {
            return;
        }
        try {
            if (info) {
                readInfo();
            }
            if (storage) {
                requestStorageInfo();
            }
        } catch (Exception e) {
            LOGGER.warn("Status poll failed: " + e);
        }
    }

    /**
     * Sends the image as one firmware packet (32/0) and waits for the device's verdict (32/1).
     */
    @Override
    public UploadResult uploadFirmware(File file) {
        if (!connected) {
            return new UploadResult.Failure();
        }
        try {
            byte[] image = Files.readAllBytes(file.toPath());
            synchronized (configStore) {
                configStore.replies.clear();
                configStore.sendRaw(32, 0, image);
                FirmwareUpdateResponse response = configStore.awaitReply(new FirmwareUpdateResponse(), FIRMWARE_TIMEOUT_MS);
                statusCode = response.getErrorCode().orElse(0);
            }
            return new UploadResult.Success();
        } catch (ProtocolException e) {
            statusCode = e.code;
            LOGGER.error("Firmware upload refused: " + e.getMessage());
            return new UploadResult.Failure();
        } catch (Exception e) {
            LOGGER.error("Firmware upload failed: " + e);
            return new UploadResult.Failure();
        }
    }
}
