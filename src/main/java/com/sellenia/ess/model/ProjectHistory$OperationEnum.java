/*
 * Maps each project-history operation to a fixed wire string and lets Gson read and write it
 * through the nested Adapter, which the JsonAdapter annotation attaches to the enum. Writing emits
 * the constant's value field. Reading scans every constant for an exact, case-sensitive match.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ProjectHistory$OperationEnum.Adapter.class)
public enum ProjectHistory$OperationEnum {

    LOCAL_SAVE("LOCAL_SAVE"),
    SIDEKICK_SAVE("SIDEKICK_SAVE"),
    MERGE("MERGE"),
    XML_CONVERSION("XML_CONVERSION");

    /**
     * Both Adapter methods go through this field, so editing a constant's string changes the JSON
     * it writes and the JSON it accepts.
     */
    public String value;

    private ProjectHistory$OperationEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((ProjectHistory$OperationEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            ProjectHistory$OperationEnum[] values = ProjectHistory$OperationEnum.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ProjectHistory$OperationEnum operation = values[i];
                if (String.valueOf(operation.value).equals(serialized)) {
                    return operation;
                }
            }
            // A string that matches no constant, such as "merge", yields null instead of an error.
            return null;
        }
    }
}
