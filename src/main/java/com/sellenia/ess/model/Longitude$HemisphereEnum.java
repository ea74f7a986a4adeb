/*
 * Serializes longitude hemisphere values as the strings "EAST" and "WEST" and parses them back.
 * The Gson adapter compares incoming text with each serialName in turn.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Longitude$HemisphereEnum.Adapter.class)
public enum Longitude$HemisphereEnum {
  

    EAST("EAST"),
    
    WEST("WEST");
    

    /**
     * The adapter both reads and writes through this field, so it fixes the accepted JSON text.
     */
    public String serialName;

    Longitude$HemisphereEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<Longitude$HemisphereEnum> {
    		@Override
    		public final Longitude$HemisphereEnum read(JsonReader reader) throws IOException {
    			// Consumes one JSON token and treats it as a string.
    			String value = String.valueOf(reader.nextString());
    			
    			for (Longitude$HemisphereEnum enumValue : Longitude$HemisphereEnum.values()) {
    				// Only exact text matches: "WEST" selects WEST, while "W" or "west" match
    				// nothing.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// An input naming neither hemisphere returns null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, Longitude$HemisphereEnum value) throws IOException {
    			// EAST is output as "EAST".
    			out.value(value.serialName);
    		}
    }
}
