/*
 * Maps each band-selection setting to the exact text used in JSON and back through a Gson adapter.
 * Reading scans the constants for a matching serialName, and writing emits serialName unchanged.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The annotation makes Gson use Adapter wherever this type is serialized, instead of its default
 * name-based enum handling.
 */
@JsonAdapter(DeviceProfile$BandSelectionBehaviourEnum.Adapter.class)
public enum DeviceProfile$BandSelectionBehaviourEnum {
  

    AUTOMATIC("AUTOMATIC"),
    
    /**
     * The wire text keeps a lower-case "z" in "GHz", so it differs from the constant name, as it
     * does for every other band entry below.
     */
    PREFERRED_24GHZ("PREFERRED_24GHz"),
    
    PREFERRED_5GHZ("PREFERRED_5GHz"),
    
    PREFERRED_6GHZ("PREFERRED_6GHz"),
    
    REQUIRED_24GHZ("REQUIRED_24GHz"),
    
    REQUIRED_5GHZ("REQUIRED_5GHz"),
    
    REQUIRED_6GHZ("REQUIRED_6GHz");
    

    public String serialName;

    DeviceProfile$BandSelectionBehaviourEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<DeviceProfile$BandSelectionBehaviourEnum> {
    		@Override
    		public final DeviceProfile$BandSelectionBehaviourEnum read(JsonReader reader) throws IOException {
    			String value = String.valueOf(reader.nextString());
    			
    			for (DeviceProfile$BandSelectionBehaviourEnum enumValue : DeviceProfile$BandSelectionBehaviourEnum.values()) {
    				// Comparison is exact and case-sensitive: "PREFERRED_5GHz" yields
    				// PREFERRED_5GHZ, while "PREFERRED_5GHZ" matches nothing.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Text that matches no constant gives null rather than an exception.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, DeviceProfile$BandSelectionBehaviourEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
