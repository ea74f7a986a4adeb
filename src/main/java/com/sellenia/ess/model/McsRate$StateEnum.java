/*
 * Converts the three rate states to and from JSON strings. Reading scans the constants for an
 * equal serialName, and writing outputs that field.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(McsRate$StateEnum.Adapter.class)
public enum McsRate$StateEnum {
  

    DISABLED("DISABLED"),
    
    SUPPORTED("SUPPORTED"),
    
    MANDATORY("MANDATORY");
    

    /**
     * Shared text for the adapter and toString, equal to each constant's name.
     */
    public String serialName;

    McsRate$StateEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<McsRate$StateEnum> {
    		@Override
    		public final McsRate$StateEnum read(JsonReader reader) throws IOException {
    			// Consumes the next token as a string.
    			String value = String.valueOf(reader.nextString());
    			
    			for (McsRate$StateEnum enumValue : McsRate$StateEnum.values()) {
    				// At most one constant can match, because the three names differ.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Input outside "DISABLED", "SUPPORTED" and "MANDATORY", including "disabled",
    			// yields null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, McsRate$StateEnum value) throws IOException {
    			// MANDATORY is written as "MANDATORY".
    			out.value(value.serialName);
    		}
    }
}
