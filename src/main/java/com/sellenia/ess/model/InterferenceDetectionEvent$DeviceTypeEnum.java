/*
 * Names the kinds of interfering device and converts them between constants and JSON strings. A
 * Gson adapter attached by annotation matches incoming text against each serialName in declaration
 * order and writes a constant back as that text.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(InterferenceDetectionEvent$DeviceTypeEnum.Adapter.class)
public enum InterferenceDetectionEvent$DeviceTypeEnum {
  

    /**
     * Read selects this constant only for the exact text "UNKNOWN"; it is not a default for
     * unrecognized strings.
     */
    UNKNOWN("UNKNOWN"),
    
    BLUETOOTH("BLUETOOTH"),
    
    BLUETOOTH_INQUIRY("BLUETOOTH_INQUIRY"),
    
    BLE("BLE"),
    
    DECT("DECT"),
    
    FH80211("FH80211"),
    
    CONTINUOUS("CONTINUOUS"),
    
    TDD("TDD"),
    
    ZIGBEE("ZIGBEE"),
    
    WIFI("WIFI"),
    
    MWO("MWO"),
    
    JAM("JAM"),
    
    GAME_CONTROLLER("GAME_CONTROLLER"),
    
    RC_CONTROLLER("RC_CONTROLLER"),
    
    BABY_MONITOR("BABY_MONITOR"),
    
    HEADSET("HEADSET"),
    
    INTERCOM("INTERCOM"),
    
    VIDEO_CAMERA("VIDEO_CAMERA"),
    
    LAVALIER("LAVALIER"),
    
    RADAR("RADAR"),
    
    HIDDEN("HIDDEN");
    

    /**
     * The adapter compares and writes this value, so changing it changes the accepted and produced
     * JSON.
     */
    public String serialName;

    InterferenceDetectionEvent$DeviceTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<InterferenceDetectionEvent$DeviceTypeEnum> {
    		@Override
    		public final InterferenceDetectionEvent$DeviceTypeEnum read(JsonReader reader) throws IOException {
    			String value = String.valueOf(reader.nextString());
    			
    			// Walks all 21 constants in declaration order, so a string near the end such as
    			// "HIDDEN" needs 21 comparisons.
    			for (InterferenceDetectionEvent$DeviceTypeEnum enumValue : InterferenceDetectionEvent$DeviceTypeEnum.values()) {
    				// Exact, case-sensitive equality: "FH80211" matches, while "fh80211" does not.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// An unlisted device string yields null rather than UNKNOWN.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, InterferenceDetectionEvent$DeviceTypeEnum value) throws IOException {
    			// Writes the stored text, for example BLE becomes the JSON string "BLE".
    			out.value(value.serialName);
    		}
    }
}
