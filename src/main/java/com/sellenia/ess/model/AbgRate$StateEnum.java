/*
 * Enumerates three states, each written to JSON as its label by the nested Gson adapter. The
 * labels equal the constant names.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AbgRate$StateEnum.Adapter.class)
public enum AbgRate$StateEnum {
    
    DISABLED("DISABLED"),
    
    SUPPORTED("SUPPORTED"),
    
    MANDATORY("MANDATORY");

    /**
     * Mutable public field, read by toString and by both adapter methods.
     */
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
        public final void write(JsonWriter jsonWriter, AbgRate$StateEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.label);
        }

        @Override
        public final AbgRate$StateEnum read(JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            // Linear scan over the three constants; the first label equal to the input wins.
            for (AbgRate$StateEnum b : AbgRate$StateEnum.values()) {
                if (String.valueOf(b.label).equals(value)) {
                    return b;
                }
            }
            // Unmatched text, such as 'disabled' in lower case, returns null.
            return null;
        }
    }
}
