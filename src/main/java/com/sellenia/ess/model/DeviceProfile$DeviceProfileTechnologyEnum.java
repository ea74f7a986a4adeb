/*
 * Turns device technology values into JSON strings and back with a Gson TypeAdapter. Each
 * constant's serialName is its text on the wire and equals the constant name.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(DeviceProfile$DeviceProfileTechnologyEnum.Adapter.class)
public enum DeviceProfile$DeviceProfileTechnologyEnum {
  

    A("A"),
    
    B("B"),
    
    G("G"),
    
    N_24("N_24"),
    
    N_BOTH("N_BOTH"),
    
    AC("AC"),
    
    AX("AX"),
    
    AX_6GHZ("AX_6GHZ");
    

    /**
     * Both adapter directions key on this field, so the JSON text is whatever it holds, not
     * name().
     */
    public String serialName;

    DeviceProfile$DeviceProfileTechnologyEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<DeviceProfile$DeviceProfileTechnologyEnum> {
    		@Override
    		public final DeviceProfile$DeviceProfileTechnologyEnum read(JsonReader reader) throws IOException {
    			// JsonReader.nextString also accepts a number token and returns its text, so
    			// numeric input is compared as a string.
    			String value = String.valueOf(reader.nextString());
    			
    			for (DeviceProfile$DeviceProfileTechnologyEnum enumValue : DeviceProfile$DeviceProfileTechnologyEnum.values()) {
    				// Linear scan over the eight constants where the first exact match wins, so
    				// lower-case input such as "ac" finds nothing.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Unmatched input, for example "AX_6GHz" with a lower-case z, comes back as null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, DeviceProfile$DeviceProfileTechnologyEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
