/*
 * Enumerates the two antenna coupling types, each written to JSON as its value string by the
 * nested Gson adapter.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ApCouplingType.Adapter.class)
public enum ApCouplingType {
    
    INTERNAL_ANTENNA("INTERNAL_ANTENNA"),
    
    EXTERNAL_ANTENNA("EXTERNAL_ANTENNA");

    /**
     * Public and non-final; toString and the adapter both read it, so changing it changes the JSON
     * form.
     */
    public String value;

    ApCouplingType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ApCouplingType> {
        @Override
        public final void write(JsonWriter jsonWriter, ApCouplingType enumeration) throws IOException {
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final ApCouplingType read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (ApCouplingType b : ApCouplingType.values()) {
                // An exact, case-sensitive match is required: 'INTERNAL_ANTENNA' maps to
                // INTERNAL_ANTENNA, and any other text falls through to null.
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }
}
