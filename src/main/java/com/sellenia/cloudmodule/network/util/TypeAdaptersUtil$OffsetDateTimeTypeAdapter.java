package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import we.o_2;

/**
 * Writes OffsetDateTime with its own offset and milliseconds (+0000, or +HH:MM) and reads it with
 * ISO_OFFSET_DATE_TIME, after rewriting a +0000 offset.
 */
public final class TypeAdaptersUtil$OffsetDateTimeTypeAdapter extends TypeAdapter {
    public TypeAdaptersUtil$OffsetDateTimeTypeAdapter() {
        DateTimeFormatter isoOffsetDateTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        o_2.b(isoOffsetDateTime, "DateTimeFormatter.ISO_OFFSET_DATE_TIME");
        this.formatter = isoOffsetDateTime;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        OffsetDateTime value = (OffsetDateTime) obj;
        if (value == null) {
            if (jsonWriter != null) {
                jsonWriter.nullValue();
                return;
            }
            return;
        }
        // Milliseconds and the offset are taken from the value; a zero offset prints as +0000,
        // any other offset prints with a colon so the ISO parser can read it back.
        String pattern = value.getOffset().getTotalSeconds() == 0 ? "yyyy-MM-dd'T'HH:mm:ss.SSSZ" : "yyyy-MM-dd'T'HH:mm:ss.SSSxxx";
        String format = DateTimeFormatter.ofPattern(pattern).format(value);
        if (jsonWriter != null) {
            jsonWriter.value(format);
        }
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        OffsetDateTime date;
        o_2.g(jsonIn, "in");
        JsonToken token = jsonIn.peek();
        // A JSON null token is consumed and read as null.
        if (token == JsonToken.NULL) {
            jsonIn.nextNull();
            date = null;
        } else {
            String dateAsString = jsonIn.nextString();
            o_2.b(dateAsString, "date");
            // A "+0000" offset is rewritten as "Z" for the ISO parser.
            if (dateAsString.endsWith("+0000")) {
                // Drops the five-character offset, so "T10:15:30.000+0000" becomes
                // "T10:15:30.000Z".
                String substring = dateAsString.substring(0, dateAsString.length() - 5);
                o_2.e(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                dateAsString = substring + "Z";
            }
            // Parse errors surface as DateTimeParseException and are not wrapped.
            date = OffsetDateTime.parse(dateAsString, this.formatter);
        }
        return date;
    }

    public DateTimeFormatter formatter;
}
