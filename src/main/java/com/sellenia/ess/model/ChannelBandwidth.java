/*
 * Enumerates channel bandwidths whose constants are named by number, such as _40, while their JSON
 * text adds a BW prefix. The nested Gson adapter converts between the two.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ChannelBandwidth.Adapter.class)
public enum ChannelBandwidth {
    
    /**
     * JSON text and toString give 'BW_20', not the constant name '_20'.
     */
    _20("BW_20"),
    
    _40("BW_40"),
    
    _80("BW_80"),
    
    _160("BW_160");

    public String value;

    ChannelBandwidth(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ChannelBandwidth> {
        @Override
        public final void write(JsonWriter jsonWriter, ChannelBandwidth enumeration) throws IOException {
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final ChannelBandwidth read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (ChannelBandwidth b : ChannelBandwidth.values()) {
                // Only the prefixed form matches: 'BW_80' gives _80, while '80' or 'BW80' gives
                // null.
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }
}
