/*
 * Holds the transport protocols of a throughput session and converts them to and from JSON strings
 * through the nested Gson Adapter. Both directions use the value field, and reading picks the
 * constant whose value equals the token exactly.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ThroughputSession$TestProtocolEnum.Adapter.class)
public enum ThroughputSession$TestProtocolEnum {

    UDP("UDP"),
    TCP("TCP");

    public String value;

    private ThroughputSession$TestProtocolEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((ThroughputSession$TestProtocolEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            ThroughputSession$TestProtocolEnum[] values = ThroughputSession$TestProtocolEnum.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ThroughputSession$TestProtocolEnum protocol = values[i];
                // String.valueOf on both sides means equals is never called on null. "TCP" returns
                // on the second pass, and "tcp" falls through to null.
                if (String.valueOf(protocol.value).equals(serialized)) {
                    return protocol;
                }
            }
            return null;
        }
    }
}
