/*
 * Carries interference event types between the model and JSON. A Gson adapter selected by the
 * annotation parses a string into the matching constant and writes a constant back as its
 * serialName.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(InterferenceDetectionEvent$EventTypeEnum.Adapter.class)
public enum InterferenceDetectionEvent$EventTypeEnum {
  

    UP("UP"),
    
    DOWN("DOWN"),
    
    ACTIVE("ACTIVE");
    

    /**
     * Single source for both directions of conversion and for toString.
     */
    public String serialName;

    InterferenceDetectionEvent$EventTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<InterferenceDetectionEvent$EventTypeEnum> {
    		@Override
    		public final InterferenceDetectionEvent$EventTypeEnum read(JsonReader reader) throws IOException {
    			// Consumes one token, so the stream advances even when no constant is found.
    			String value = String.valueOf(reader.nextString());
    			
    			for (InterferenceDetectionEvent$EventTypeEnum enumValue : InterferenceDetectionEvent$EventTypeEnum.values()) {
    				// With three distinct names, at most one constant can equal the input.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Strings other than "UP", "DOWN" or "ACTIVE", including "active", yield null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, InterferenceDetectionEvent$EventTypeEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
