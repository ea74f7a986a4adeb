/*
 * Lists two throughput-session modes and serializes them as their value strings through the nested
 * Adapter that the JsonAdapter annotation registers with Gson. Reading compares the incoming text
 * with each constant's value, so "IPERF3" maps back to IPERF3 and "iperf3" maps to null.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ThroughputSession$ModeEnum.Adapter.class)
public enum ThroughputSession$ModeEnum {
    IPERF2("IPERF2"),
    IPERF3("IPERF3");
    
    public String value;

    private ThroughputSession$ModeEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        // String.valueOf would turn a null value into "null" rather than throw; every constant
        // here sets a non-null string.
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((ThroughputSession$ModeEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            ThroughputSession$ModeEnum[] values = ThroughputSession$ModeEnum.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ThroughputSession$ModeEnum modeEnum = values[i];
                if (String.valueOf(modeEnum.value).equals(serialized)) {
                    return modeEnum;
                }
            }
            return null;
        }
    }
}
