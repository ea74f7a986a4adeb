/*
 * Enumerates application protocols, including an UNKNOWN constant, each written to JSON as its
 * value string by the nested Gson adapter.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ApplicationProfile$ApplicationProtocolsEnum.Adapter.class)
public enum ApplicationProfile$ApplicationProtocolsEnum {
    
    TCP("TCP"),
    
    UDP("UDP"),
    
    HTTP("HTTP"),
    
    RTP("RTP"),
    
    /**
     * UNKNOWN is an ordinary constant matched only by the text 'UNKNOWN'; other unrecognized text
     * maps to null, not to it.
     */
    UNKNOWN("UNKNOWN");

    /**
     * Public and non-final, shared by toString and both adapter methods.
     */
    public String value;

    ApplicationProfile$ApplicationProtocolsEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ApplicationProfile$ApplicationProtocolsEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, ApplicationProfile$ApplicationProtocolsEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final ApplicationProfile$ApplicationProtocolsEnum read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (ApplicationProfile$ApplicationProtocolsEnum b : ApplicationProfile$ApplicationProtocolsEnum.values()) {
                // Checks the constants in declaration order and returns the first exact match, so
                // 'HTTP' gives HTTP while 'http' gives null.
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }
}
