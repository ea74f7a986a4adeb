/*
 * Lists regulatory domains as two-letter codes and converts them to and from JSON strings through
 * the nested Gson Adapter. GB and UK are separate constants, so each one round-trips as exactly
 * the code it was read with.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(RegulatoryDomain.Adapter.class)
public enum RegulatoryDomain {

    ZA("ZA"), CN("CN"), AU("AU"), CA("CA"), GB("GB"), IL("IL"), JP("JP"), MX("MX"), BR("BR"),
    US("US"), NZ("NZ"), SG("SG"), SE("SE"), UK("UK"), IN("IN");

    public String value;

    private RegulatoryDomain(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter {
        @Override
        public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
            jsonWriter.value(((RegulatoryDomain) obj).value);
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            String serialized = String.valueOf(jsonReader.nextString());
            // The comparison is exact, so "us" finds no constant and falls through to the null
            // return.
            for (RegulatoryDomain domain : values()) {
                if (String.valueOf(domain.value).equals(serialized)) {
                    return domain;
                }
            }
            return null;
        }
    }
}
