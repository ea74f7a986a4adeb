/*
 * Enumerates two radio technologies and has Gson serialize them as their value strings through the
 * nested Adapter named in the JsonAdapter annotation. The reader walks values() in declaration
 * order and returns the first constant whose value equals the input exactly.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(RadioTechnology.Adapter.class)
public enum RadioTechnology {

    IEEE802_11("IEEE802_11"),
    BLUETOOTH("BLUETOOTH");

    public String value;

    private RadioTechnology(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((RadioTechnology) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            // nextString consumes one string token, and Gson's reader also returns a JSON number
            // as its text, so 802 would be compared as "802" and match nothing.
            String serialized = String.valueOf(jsonReader.nextString());
            RadioTechnology[] values = RadioTechnology.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                RadioTechnology technology = values[i];
                if (String.valueOf(technology.value).equals(serialized)) {
                    return technology;
                }
            }
            // Reached when no constant matched, so unknown text becomes null rather than an
            // exception.
            return null;
        }
    }
}
