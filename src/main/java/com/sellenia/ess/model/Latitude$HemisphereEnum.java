/*
 * Converts latitude hemisphere values between constants and the JSON strings "NORTH" and "SOUTH"
 * through a Gson adapter that looks the text up by serialName.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Makes Gson use Adapter for this enum in place of its built-in enum handling.
 */
@JsonAdapter(Latitude$HemisphereEnum.Adapter.class)
public enum Latitude$HemisphereEnum {
  

    NORTH("NORTH"),
    
    SOUTH("SOUTH");
    

    /**
     * Holds the JSON text used by the adapter and by toString.
     */
    public String serialName;

    Latitude$HemisphereEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<Latitude$HemisphereEnum> {
    		@Override
    		public final Latitude$HemisphereEnum read(JsonReader reader) throws IOException {
    			String value = String.valueOf(reader.nextString());
    			
    			for (Latitude$HemisphereEnum enumValue : Latitude$HemisphereEnum.values()) {
    				// Equality is exact, so "N" or "north" match neither hemisphere.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Unrecognized hemisphere text yields null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, Latitude$HemisphereEnum value) throws IOException {
    			// SOUTH is written as the JSON string "SOUTH".
    			out.value(value.serialName);
    		}
    }
}
