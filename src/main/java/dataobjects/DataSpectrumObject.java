/*
 * Holds one message with type 0x81 and subtype 0x20, carrying a raw byte array of values plus the
 * integer, long and byte fields that describe it. Each field is optional and stays empty until its
 * setter runs. getDatas returns the static, read-only descriptor map built once at class load for
 * every instance. toString prints every field and routes only the byte array through
 * AppUtils.formatBytes.
 */
package dataobjects;

import app.config.Support;
import app.protocol.EspData;
import app.protocol.ProtoMessage;
import app.spectrum.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class DataSpectrumObject implements ProtoMessage {

    public DataSpectrumObject() {

    }


    /*
       fields
     */
    public Optional<Integer> sweepId = Optional.empty();
    public Optional<Integer> timeRel = Optional.empty();
    public Optional<Long> freqFrom = Optional.empty();
    public Optional<Long> freqTo = Optional.empty();
    public Optional<Long> listenTime = Optional.empty();
    /**
     * This flag is stored as a byte, not a boolean, and its descriptor entry passes 1 as the first
     * argument, like the Byte fields of DataBtMeasurementObject.
     */
    public Optional<Byte> isSweep = Optional.empty();
    public Optional<byte[]> values = Optional.empty();

    /* 
       get/set
     */
    public Optional<Integer> getSweepId () {
        return sweepId;
    }

    public void setSweepId (int sweepId) {
        this.sweepId = Optional.of(sweepId);
    }

    public Optional<Integer> getTimeRel () {
        return timeRel;
    }

    public void setTimeRel (int timeRel) {
        this.timeRel = Optional.of(timeRel);
    }

    public Optional<Long> getFreqFrom () {
        return freqFrom;
    }

    public void setFreqFrom (long freqFrom) {
        // No ordering between freqFrom and freqTo is checked here, and either one can be set
        // alone.
        this.freqFrom = Optional.of(freqFrom);
    }

    public Optional<Long> getFreqTo () {
        return freqTo;
    }

    public void setFreqTo (long freqTo) {
        this.freqTo = Optional.of(freqTo);
    }

    public Optional<Long> getListenTime () {
        return listenTime;
    }

    public void setListenTime (long listenTime) {
        this.listenTime = Optional.of(listenTime);
    }

    public Optional<Byte> getIsSweep () {
        return isSweep;
    }

    public void setIsSweep (byte isSweep) {
        this.isSweep = Optional.of(isSweep);
    }

    public Optional<byte[]> getValues () {
        return values;
    }

    public void setValues (byte[] values) {
        // The caller's array is kept by reference, so changing it afterwards changes what this
        // message holds.
        this.values = Optional.of(values);
    }

    /*
       descriptors
     */
    @Override
    public Map<Integer, EspData> getDatas () {
        return descriptors;
    }

    @Override
    public int getType () {
        return 0x81;
    }

    @Override
    public int getSubtype () {
        return 0x20;
    }

    public static final Map<Integer, EspData> descriptors;

    /*
       init
     */
    static {
        HashMap<Integer, EspData> map = new HashMap<Integer, EspData>();

//             put options
        Support.putOption(3, "sweepId", true, map, 0x1);
        Support.putOption(3, "timeRel", true, map, 0x6);
        // All three long fields pass 4 as the first argument, and they are the only Long fields in
        // the classes shown.
        Support.putOption(4, "freqFrom", true, map, 0x10);
        Support.putOption(4, "freqTo", true, map, 0x11);
        Support.putOption(4, "listenTime", true, map, 0x12);
        Support.putOption(1, "isSweep", true, map, 0x13);
        Support.putOption(7, "values", true, map, 0x20);
        descriptors = Collections.unmodifiableMap(map);
    }

    /*
       toString
     */
    @Override
    public String toString () {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSpectrumObject [sweepId=");
        sb.append(sweepId);
        sb.append(", timeRel=");
        sb.append(timeRel);
        sb.append(", freqFrom=");
        sb.append(freqFrom);
        sb.append(", freqTo=");
        sb.append(freqTo);
        sb.append(", listenTime=");
        sb.append(listenTime);
        sb.append(", isSweep=");
        sb.append(isSweep);
        sb.append(", values=");
        // The Optional wrapper, not the array itself, is passed to formatBytes.
        sb.append(AppUtils.formatBytes(values));
        sb.append("]");
        return sb.toString();
    }

}
