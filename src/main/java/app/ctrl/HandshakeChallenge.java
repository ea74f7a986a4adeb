/*
 * A handshake challenge message with type 0 and subtype 4. It carries a challenge id and raw
 * challenge bytes, and both are registered with true in its table. HandshakeChallengeResponse
 * answers it with subtype 5.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class HandshakeChallenge extends BaseMessage {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        newMap.put(0, BaseMessage.idField);
        Support.putOption(3, "challengeId", true, newMap, 17);
        Support.putOption(7, "challengeData", true, newMap, 18);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Integer> challengeId = Optional.empty();
    /**
     * The Optional holds the caller's array reference itself, so later writes to that array change
     * this message's data.
     */
    public Optional<byte[]> challengeData = Optional.empty();

    public Optional<byte[]> getChallengeData() {
        // Returns the same array this message holds, so a caller who edits the returned bytes
        // changes the message.
        return this.challengeData;
    }

    public Optional<Integer> getChallengeId() {
        return this.challengeId;
    }

    @Override
    public Map<Integer, EspData> getDatas() {
        return datas;
    }

    @Override
    public int getSubtype() {
        return 4;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setChallengeData(final byte[] challengeData) {
        // Optional.of throws NullPointerException for a null array.
        this.challengeData = Optional.of(challengeData);
    }

    public void setChallengeId(final int challengeId) {
        this.challengeId = Optional.of(challengeId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = Support.newBuilder("CtrlHandshakeChallengeObject [challengeId=");
        DeviceTypeNames.appendOptionalField(this.challengeId, sb, ", challengeData=");
        return DeviceTypeNames.appendOptionalToString(this.challengeData, sb, "]");
    }
}
