/*
 * Converts interference detection types between enum constants and JSON text. Deserialization
 * walks the three constants looking for an equal serialName, and serialization outputs that field.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Registers Adapter with Gson for every field of this type, replacing default enum handling.
 */
@JsonAdapter(InterferenceDetectionEvent$DetectionTypeEnum.Adapter.class)
public enum InterferenceDetectionEvent$DetectionTypeEnum {
  

    /**
     * Although a constant named UNKNOWN exists, read never falls back to it; only the literal text
     * "UNKNOWN" selects it.
     */
    UNKNOWN("UNKNOWN"),
    
    SPECTRUM_SIGNATURE_FITTING("SPECTRUM_SIGNATURE_FITTING"),
    
    SIGNAL_CLASSIFICATION("SIGNAL_CLASSIFICATION");
    

    public String serialName;

    InterferenceDetectionEvent$DetectionTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<InterferenceDetectionEvent$DetectionTypeEnum> {
    		@Override
    		public final InterferenceDetectionEvent$DetectionTypeEnum read(JsonReader reader) throws IOException {
    			// Reads the next token as a string and consumes it from the stream.
    			String value = String.valueOf(reader.nextString());
    			
    			for (InterferenceDetectionEvent$DetectionTypeEnum enumValue : InterferenceDetectionEvent$DetectionTypeEnum.values()) {
    				// Compares with equals, so "signal_classification" does not find
    				// SIGNAL_CLASSIFICATION.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Text that names none of the three constants returns null, not UNKNOWN.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, InterferenceDetectionEvent$DetectionTypeEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
