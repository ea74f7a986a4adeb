/*
 * Gson TypeAdapter for java.time.LocalDate that writes and reads yyyy-MM-dd text through
 * DateTimeFormatter.ISO_LOCAL_DATE. Null values are written as JSON null, and a JSON null reads
 * back as null.
 */
package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import we.o_2;

public final class TypeAdaptersUtil$LocalDateTypeAdapter extends TypeAdapter {
    public TypeAdaptersUtil$LocalDateTypeAdapter() {
        DateTimeFormatter isoLocalDate = DateTimeFormatter.ISO_LOCAL_DATE;
        o_2.b(isoLocalDate, "DateTimeFormatter.ISO_LOCAL_DATE");
        // read and write both use this formatter, so one format covers both directions.
        this.formatter = isoLocalDate;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        LocalDate value = (LocalDate) obj;
        if (value == null) {
            if (jsonWriter != null) {
                jsonWriter.nullValue();
                return;
            }
            return;
        }
        // A null writer leaves the value unwritten and raises no error.
        if (jsonWriter != null) {
            jsonWriter.value(this.formatter.format(value));
        }
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        LocalDate date;
        o_2.g(jsonIn, "in");
        JsonToken token = jsonIn.peek();
        // A JSON null token is consumed and read as null.
        if (token == JsonToken.NULL) {
            jsonIn.nextNull();
            date = null;
        } else {
            // Text that is not an ISO local date makes LocalDate.parse throw a
            // DateTimeParseException, which this method does not catch.
            date = LocalDate.parse(jsonIn.nextString(), this.formatter);
        }
        return date;
    }

    /**
     * Public and not final, so replacing it changes the format that both read and write use.
     */
    public DateTimeFormatter formatter;
}
