/*
 * Enumerates four access categories whose JSON text carries an AC_ prefix that the constant names
 * lack. The nested Gson adapter converts between the two.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The access category
 */
@JsonAdapter(ApplicationProfile$AccessCategoryEnum.Adapter.class)
public enum ApplicationProfile$AccessCategoryEnum {
    
    /**
     * JSON text and toString are 'AC_BK', while name() is 'BK', so Enum.valueOf on the JSON text
     * would fail.
     */
    BK("AC_BK"),
    
    BE("AC_BE"),
    
    VI("AC_VI"),
    
    VO("AC_VO");

    public String value;

    ApplicationProfile$AccessCategoryEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ApplicationProfile$AccessCategoryEnum> {
        @Override
        public final void write(JsonWriter jsonWriter, ApplicationProfile$AccessCategoryEnum enumeration) throws IOException {
            // Writes the prefixed value, so VI is sent as 'AC_VI'.
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final ApplicationProfile$AccessCategoryEnum read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (ApplicationProfile$AccessCategoryEnum b : ApplicationProfile$AccessCategoryEnum.values()) {
                // Input is compared with the prefixed values: 'AC_VO' gives VO, and a bare 'VO'
                // gives null.
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }
}
