/*
 * Enumerates six technology codes, each stored as a short string, and converts them to and from
 * JSON through the nested Adapter that the annotation registers with Gson.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Technology.Adapter.class)
public enum Technology {

    A("A"), B("B"), G("G"), N("N"), AC("AC"), AX("AX");

    public String value;

    private Technology(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((Technology) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            // values() returns a fresh array on each call, so every read allocates one. A match
            // such as "AX" returns at once; anything else ends in null.
            for (Technology technology : values()) {
                if (String.valueOf(technology.value).equals(serialized)) {
                    return technology;
                }
            }
            return null;
        }
    }
}
