/*
 * Enumerates route types with their JSON strings and binds them to Gson through the nested
 * Adapter. The writer emits the constant's value. The reader consumes one string token and returns
 * the first constant in declaration order whose value matches it exactly.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Survey$RouteTypeEnum.Adapter.class)
public enum Survey$RouteTypeEnum {
    UNKNOWN("UNKNOWN"),
    STOP_AND_GO("STOP_AND_GO"),
    CONTINUOUS("CONTINUOUS"),
    AR("AR"),
    GPS("GPS");
    
    public String value;

    private Survey$RouteTypeEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((Survey$RouteTypeEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            Survey$RouteTypeEnum[] values = Survey$RouteTypeEnum.values();
            int length = values.length;
            // The five constants are checked in order: "GPS" stops at the last one, while "gps"
            // passes all five and reaches the null return.
            for (int i = 0; i < length; i++) {
                Survey$RouteTypeEnum survey$RouteTypeEnum = values[i];
                if (String.valueOf(survey$RouteTypeEnum.value).equals(serialized)) {
                    return survey$RouteTypeEnum;
                }
            }
            return null;
        }
    }
}
