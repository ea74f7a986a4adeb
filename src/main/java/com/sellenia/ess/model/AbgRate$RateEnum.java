/*
 * Enumerates rate values that are written to JSON as their label strings by a Gson adapter
 * attached with @JsonAdapter. Each label here equals its constant name.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AbgRate$RateEnum.Adapter.class)
public enum AbgRate$RateEnum {
    
    R1("R1"),
    
    R1D5("R1D5"),
    
    R2("R2"),
    
    R2D5("R2D5"),
    
    R3("R3"),
    
    R4D5("R4D5"),
    
    R5D5("R5D5"),
    
    R6("R6"),
    
    R9("R9"),
    
    R11("R11"),
    
    R12("R12"),
    
    R13D5("R13D5"),
    
    R18("R18"),
    
    R22("R22"),
    
    R24("R24"),
    
    R27("R27"),
    
    R33("R33"),
    
    R36("R36"),
    
    R48("R48"),
    
    R54("R54");

    /**
     * Public and non-final, so assigning a new label changes both toString and the JSON text for
     * that constant.
     */
    public String label;

    AbgRate$RateEnum(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.label);
    }

    public static class Adapter extends TypeAdapter<AbgRate$RateEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, AbgRate$RateEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.label);
        }

        @Override
        public final AbgRate$RateEnum read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (AbgRate$RateEnum b : AbgRate$RateEnum.values()) {
                // Matching is exact and case-sensitive: 'R4D5' yields R4D5, while 'r4d5' matches
                // nothing.
                if (String.valueOf(b.label).equals(value)) {
                    return b;
                }
            }
            // Text that matches no label gives null instead of an exception, so an unknown rate
            // becomes a null field.
            return null;
        }
    }
}
