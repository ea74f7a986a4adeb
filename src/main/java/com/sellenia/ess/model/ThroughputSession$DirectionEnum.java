/*
 * Gives two throughput-session directions and maps them to plain JSON strings with the nested Gson
 * Adapter. write casts its untyped argument back to this enum and emits value. read takes one
 * string token and searches the two constants for an exact match.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ThroughputSession$DirectionEnum.Adapter.class)
public enum ThroughputSession$DirectionEnum {

    OUTBOUND("OUTBOUND"),
    INBOUND("INBOUND");

    public String value;

    private ThroughputSession$DirectionEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            // The raw TypeAdapter passes Object, so this cast throws ClassCastException if the
            // adapter is ever handed another type.
            jsonWriter.value(((ThroughputSession$DirectionEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            ThroughputSession$DirectionEnum[] values = ThroughputSession$DirectionEnum.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ThroughputSession$DirectionEnum directionEnum = values[i];
                if (String.valueOf(directionEnum.value).equals(serialized)) {
                    return directionEnum;
                }
            }
            return null;
        }
    }
}
