/*
 * Converts rotate-up direction values to and from JSON strings. A Gson adapter attached by
 * annotation looks up the incoming text among the four constants and writes a constant back as its
 * serialName.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(FloorPlan$RotateUpDirectionEnum.Adapter.class)
public enum FloorPlan$RotateUpDirectionEnum {
  

    UP("UP"),
    
    DOWN("DOWN"),
    
    LEFT("LEFT"),
    
    RIGHT("RIGHT");
    

    /**
     * Serves as the lookup key in read and the output text in write and toString.
     */
    public String serialName;

    FloorPlan$RotateUpDirectionEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<FloorPlan$RotateUpDirectionEnum> {
    		@Override
    		public final FloorPlan$RotateUpDirectionEnum read(JsonReader reader) throws IOException {
    			// Consumes exactly one token, so the reader is positioned after the value whether
    			// or not a constant matches.
    			String value = String.valueOf(reader.nextString());
    			
    			for (FloorPlan$RotateUpDirectionEnum enumValue : FloorPlan$RotateUpDirectionEnum.values()) {
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					// Returns on the first equal serialName; with four distinct names at most
    					// one can match.
    					return enumValue;
    				}
    			}
    			// No match, such as "up", gives null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, FloorPlan$RotateUpDirectionEnum value) throws IOException {
    			// LEFT, for instance, is written as the JSON string "LEFT".
    			out.value(value.serialName);
    		}
    }
}
