/*
 * Represents the IP version of a resolved ping address and moves it between the model and JSON. A
 * Gson adapter matches the incoming string against each serialName, and writing outputs that text.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson uses Adapter for every field of this type because of this annotation.
 */
@JsonAdapter(PingSession$ResolvedAddressVersionEnum.Adapter.class)
public enum PingSession$ResolvedAddressVersionEnum {
  

    IPV4("IPV4"),
    
    IPV6("IPV6");
    

    /**
     * Stores the JSON text, identical to the constant name, for read, write and toString.
     */
    public String serialName;

    PingSession$ResolvedAddressVersionEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<PingSession$ResolvedAddressVersionEnum> {
    		@Override
    		public final PingSession$ResolvedAddressVersionEnum read(JsonReader reader) throws IOException {
    			// Reads and consumes the next token as a string.
    			String value = String.valueOf(reader.nextString());
    			
    			for (PingSession$ResolvedAddressVersionEnum enumValue : PingSession$ResolvedAddressVersionEnum.values()) {
    				// Comparison is exact, so "IPV6" resolves while "IPv6" or "ipv6" do not.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Text naming neither version, such as "IPv4", gives null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, PingSession$ResolvedAddressVersionEnum value) throws IOException {
    			// IPV4 is written as the JSON string "IPV4".
    			out.value(value.serialName);
    		}
    }
}
