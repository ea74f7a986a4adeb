/*
 * Defines two storage types for spectrum sessions and their Gson mapping. The nested Adapter
 * writes a constant as its value string and reads one back by a linear search over values(). Both
 * directions use the value field, not name().
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(SpectrumSession$StorageTypeEnum.Adapter.class)
public enum SpectrumSession$StorageTypeEnum {
    COMPRESSED("COMPRESSED"),
    COMPACT("COMPACT");
    
    public String value;

    private SpectrumSession$StorageTypeEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((SpectrumSession$StorageTypeEnum) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            SpectrumSession$StorageTypeEnum[] values = SpectrumSession$StorageTypeEnum.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                SpectrumSession$StorageTypeEnum storageType = values[i];
                if (String.valueOf(storageType.value).equals(serialized)) {
                    return storageType;
                }
            }
            // A value such as "compact" matches no constant, and the reader returns null instead
            // of throwing.
            return null;
        }
    }
}
