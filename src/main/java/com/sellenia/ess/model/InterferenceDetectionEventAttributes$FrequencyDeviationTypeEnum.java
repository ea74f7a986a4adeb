/*
 * Handles the two frequency deviation types in JSON, each sent as its constant name. The Gson
 * adapter finds the constant whose serialName equals the incoming string and writes a constant out
 * as that same text.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Attaches Adapter so Gson routes every value of this type through read and write below.
 */
@JsonAdapter(InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum.Adapter.class)
public enum InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum {
  

    PEAK("PEAK"),
    
    RMS("RMS");
    

    /**
     * Read compares against this field and write outputs it, so it decides the wire format.
     */
    public String serialName;

    InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum> {
    		@Override
    		public final InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum read(JsonReader reader) throws IOException {
    			// A number token is returned by nextString as text and then fails the lookup,
    			// because neither name is numeric.
    			String value = String.valueOf(reader.nextString());
    			
    			for (InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum enumValue : InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum.values()) {
    				// Only two comparisons are possible; "RMS" matches RMS, but "rms" matches
    				// neither.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// An unknown deviation type is returned as null, not as an exception.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, InterferenceDetectionEventAttributes$FrequencyDeviationTypeEnum value) throws IOException {
    			// PEAK is written as the JSON string "PEAK".
    			out.value(value.serialName);
    		}
    }
}
