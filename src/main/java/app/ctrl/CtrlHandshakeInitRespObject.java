/*
 * Models the reply to a handshake init, type 0 and subtype 3, carrying request id, an error code
 * and text, and challenge and keypair fields. Its static table pairs the inherited id at key 0,
 * request id at 1, the error pair at 240 and 241, and the four challenge and keypair fields at 17
 * to 20. The constructor starts every field empty, setters fill them one at a time, and toString
 * prints them all.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;
import spectrum.event.DeviceTypeNames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CtrlHandshakeInitRespObject extends BaseMessage
{
    public static final Map<Integer, EspData> fieldTable;
    public Optional<Integer> requestId;
    public Optional<Integer> errorCode;
    public Optional<String> error;
    public Optional<Byte> challengeType;
    public Optional<Integer> challengeId;
    /**
     * Holds the caller's array itself, since Optional.of does not copy, so changing the array
     * afterwards changes what this object carries.
     */
    public Optional<byte[]> challengeData;
    public Optional<String> keypairId;
    
    static {
        final HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();
        map.put(0, BaseMessage.idField);
        Support.putOption(3, "requestId", true, map, 1);
        Support.putOption(3, "errorCode", false, map, 240);
        Support.putOption(12, "error", false, map, 241);
        // Key 16 is unused in this table; payload starts at 17, whereas the hello reply puts
        // versionMajor at 16.
        Support.putOption(1, "challengeType", false, map, 17);
        Support.putOption(3, "challengeId", false, map, 18);
        // Type code 7 appears only on this byte[] field; the other codes match those used for the
        // same Java types elsewhere: 1 for Byte, 3 for Integer, 12 for String.
        Support.putOption(7, "challengeData", false, map, 19);
        Support.putOption(12, "keypairId", false, map, 20);
        fieldTable = Collections.unmodifiableMap((Map<? extends Integer, ? extends EspData>)map);
    }
    
    public CtrlHandshakeInitRespObject() {
        this.requestId = Optional.empty();
        this.errorCode = Optional.empty();
        this.error = Optional.empty();
        this.challengeType = Optional.empty();
        this.challengeId = Optional.empty();
        this.challengeData = Optional.empty();
        this.keypairId = Optional.empty();
    }
    
    public Optional<byte[]> getChallengeData() {
        return this.challengeData;
    }
    
    public Optional<Integer> getChallengeId() {
        return this.challengeId;
    }
    
    public Optional<Byte> getChallengeType() {
        return this.challengeType;
    }
    
    @Override
    public Map<Integer, EspData> getDatas() {
        return CtrlHandshakeInitRespObject.fieldTable;
    }
    
    public Optional<String> getError() {
        return this.error;
    }
    
    public Optional<Integer> getErrorCode() {
        return this.errorCode;
    }
    
    public Optional<String> getKeypairId() {
        return this.keypairId;
    }
    
    public Optional<Integer> getRequestId() {
        return this.requestId;
    }
    
    @Override
    public int getSubtype() {
        // One above CtrlHandshakeInitObject's subtype 2 within type 0.
        return 3;
    }
    
    @Override
    public int getType() {
        return 0;
    }
    
    public void setChallengeData(final byte[] challengeData) {
        this.challengeData = Optional.of(challengeData);
    }
    
    public void setChallengeId(final int challengeId) {
        this.challengeId = Optional.of(challengeId);
    }
    
    public void setChallengeType(final byte challengeType) {
        this.challengeType = Optional.of(challengeType);
    }
    
    public void setError(final String error) {
        this.error = Optional.of(error);
    }
    
    public void setErrorCode(final int errorCode) {
        this.errorCode = Optional.of(errorCode);
    }
    
    public void setKeypairId(final String keypairId) {
        this.keypairId = Optional.of(keypairId);
    }
    
    public void setRequestId(final int requestId) {
        this.requestId = Optional.of(requestId);
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = Support.newBuilder("CtrlHandshakeInitRespObject [requestId=");
        DeviceTypeNames.appendOptionalField(this.requestId, builder, ", errorCode=");
        DeviceTypeNames.appendOptionalField(this.errorCode, builder, ", error=");
        DeviceTypeNames.appendOptionalField(this.error, builder, ", challengeType=");
        DeviceTypeNames.appendOptionalField(this.challengeType, builder, ", challengeId=");
        DeviceTypeNames.appendOptionalField(this.challengeId, builder, ", keypairId=");
        // keypairId is printed before challengeData, the reverse of their declaration and tag
        // order, so the output ends with the array.
        DeviceTypeNames.appendOptionalField(this.keypairId, builder, ", challengeData=");
        return DeviceTypeNames.appendOptionalToString(this.challengeData, builder, "]");
    }
}
