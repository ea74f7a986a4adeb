/*
 * Packets from the control channel enter through handlePacket and wait in the replies queue.
 * request empties that queue, sends the message with a new id and blocks in awaitReply until a
 * matching reply, an error reply or the deadline arrives. Both blocking methods lock this object,
 * so a caller holding that lock can send raw data and then await its reply. reset drops queued
 * replies when the link is dropped.
 */
package app.usb;

import app.ctrl.BaseMessage;
import app.ctrl.ErrorResponse;
import app.ctrl.StorageInfoObject;
import app.ctrl.StorageInfoResponse;
import app.esp.AoaEspChannel;
import app.log.LogFile;
import app.protocol.EspCodec;
import app.protocol.EspPacket;
import app.protocol.PacketListener;
import app.protocol.ProtocolException;
import app.protocol.ProtocolVersion;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The control channel of the device. A request carries a fresh id, goes out framed on the control
 * channel, and is answered by the reply of the expected type and subtype or by an error reply.
 * One request is in flight at a time. The device's log stream (48/7) arrives here too and is
 * appended to the open log file, if any.
 */
public final class ConfigStore implements PacketListener, DomainRules {
    public static final byte CONTROL_CHANNEL = 2;
    public static final long TIMEOUT_MS = 5000L;

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigStore.class);

    public final AoaEspChannel channel;
    public final LinkedBlockingQueue<EspPacket> replies = new LinkedBlockingQueue<>();
    /**
     * Ids start at 1 and each send takes the next one; past Integer.MAX_VALUE the counter wraps to
     * negative values.
     */
    public final AtomicInteger nextId = new AtomicInteger(1);
    /**
     * Every reply is parsed with this version; the handshake replaces LATEST once hello settles
     * the version.
     */
    public ProtocolVersion protocolVersion = ProtocolVersion.LATEST;
    public LogFile logFile;

    public ConfigStore(AoaEspChannel channel) {
        this.channel = channel;
    }

    @Override
    public void reset() {
        replies.clear();
    }

    @Override
    public void handlePacket(EspPacket packet) {
        // Only the low byte of type and subtype is compared; log packets return early, so they
        // never land in the replies queue.
        if ((byte) packet.type == 48 && (byte) packet.subtype == 7) {
            LogFile log = logFile;
            if (log != null) {
                try {
                    log.append(packet.getPayload());
                } catch (IOException e) {
                    LOGGER.warn("Cannot write the device log: " + e.getMessage());
                }
            }
            return;
        }
        // Every other control packet is queued, including unsolicited ones; awaitReply drops those
        // it does not expect.
        replies.add(packet);
    }

    public void send(BaseMessage message) throws ProtocolException {
        message.setId(nextId.getAndIncrement());
        channel.send(CONTROL_CHANNEL, EspCodec.frame(message));
    }

    public void sendRaw(int type, int subtype, byte[] payload) {
        channel.send(CONTROL_CHANNEL, EspCodec.frame(type, subtype, payload));
    }

    /**
     * Sends the message and fills in the reply. A reply with an error code, an error reply, or no
     * reply within the timeout throws ProtocolException.
     */
    public synchronized <T extends BaseMessage> T request(BaseMessage message, T reply) throws ProtocolException {
        // Clearing first drops a late reply to an earlier, timed-out request, which could
        // otherwise be taken as this reply.
        replies.clear();
        send(message);
        return awaitReply(reply, TIMEOUT_MS);
    }

    public synchronized <T extends BaseMessage> T awaitReply(T reply, long timeoutMs) throws ProtocolException {
        // The deadline is fixed once, so skipped packets do not extend the wait: with 5000 ms and
        // a stray packet at 3000 ms, the next poll waits 2000 ms.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            EspPacket packet;
            try {
                // Past the deadline the wait is 0, so an empty queue returns null at once.
                packet = replies.poll(Math.max(0L, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new ProtocolException("Interrupted while waiting for " + reply.getClass().getSimpleName(), e);
            }
            if (packet == null) {
                throw new ProtocolException("No reply " + reply.getClass().getSimpleName() + " from the device");
            }
            byte[] payload = packet.getPayload();
            if ((byte) packet.type == (byte) -1 && (byte) packet.subtype == (byte) -1) {
                ErrorResponse error = new ErrorResponse();
                EspCodec.parseInto(payload, 0, payload.length, error.getDatas(), error, protocolVersion);
                throw new ProtocolException(error.getErrorCode().orElse(-1), error.getError().orElse("Device error"));
            }
            if ((byte) packet.type == (byte) reply.getType() && (byte) packet.subtype == (byte) reply.getSubtype()) {
                EspCodec.parseInto(payload, 0, payload.length, reply.getDatas(), reply, protocolVersion);
                // Read by reflection because a reply type may lack these getters; a missing getter
                // gives null and skips the check.
                Object errorCode = readOptional(reply, "getErrorCode");
                if (errorCode != null && ((Number) errorCode).intValue() != 0) {
                    Object error = readOptional(reply, "getError");
                    throw new ProtocolException(((Number) errorCode).intValue(), error != null ? error.toString() : "Device error");
                }
                return reply;
            }
            LOGGER.info("Control packet not awaited: " + packet);
        }
    }

    @Override
    public StorageInfoResponse fetchStorageInfo() throws IOException, ProtocolException {
        return request(new StorageInfoObject(), new StorageInfoResponse());
    }

    /**
     * Unwraps an Optional to its value or null, passes other values through, and gives null when
     * the getter is absent.
     */
    private static Object readOptional(Object message, String getter) {
        try {
            Object value = message.getClass().getMethod(getter).invoke(message);
            return value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
