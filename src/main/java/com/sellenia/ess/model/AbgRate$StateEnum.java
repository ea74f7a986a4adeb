package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import ee.JsonAdapter;

import he.JsonReader;
import he.JsonWriter;

/**
 * Serialised through its label, which here equals the constant name.
 */
@JsonAdapter(AbgRate$StateEnum.Adapter.class)
public enum AbgRate$StateEnum {
    
    DISABLED("DISABLED"),
    
    SUPPORTED("SUPPORTED"),
    
    MANDATORY("MANDATORY");

    public String label;

    AbgRate$StateEnum(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.label);
    }

    public static class Adapter extends TypeAdapter<AbgRate$StateEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, AbgRate$StateEnum enumeration) {
            jsonWriter.value(enumeration.label);
        }

        @Override
        public final AbgRate$StateEnum read(JsonReader jsonReader) {
            String value = String.valueOf(jsonReader.nextString());
            for (AbgRate$StateEnum b : AbgRate$StateEnum.values()) {
                if (String.valueOf(b.label).equals(value)) {
                    return b;
                }
            }
            // Any string other than the three labels reads as null, and matching is
            // case-sensitive.
            return null;
        }
    }
}
