/*
 * Gson TypeAdapter for java.util.Date using ISO 8601 text through Gson's ISO8601Utils. write emits
 * a formatted string, or a JSON null for a null date, and does nothing when the writer is null.
 * read returns null for a JSON null and otherwise parses the string. A ParseException or
 * IllegalArgumentException is rethrown wrapped in NoWhenBranchMatchedException.
 */
package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import we.o_2;

public final class TypeAdaptersUtil$DateTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            // A null writer makes write a silent no-op instead of throwing.
            if (jsonWriter != null) {
                jsonWriter.nullValue();
                return;
            }
            return;
        }
        // Passing true adds milliseconds, so the text has three fraction digits after the seconds.
        String format = ISO8601Utils.format(date, true);
        o_2.b(format, "ISO8601Utils.format(date, true)");
        if (jsonWriter != null) {
            jsonWriter.value(format);
        }
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        // Starts as null so that the JSON-null branch returns null without assigning it.
        Date date = null;
        o_2.g(jsonIn, "in");
        try {
            JsonToken token = jsonIn.peek();
            // A JSON null token is consumed and read as null.
            if (token == JsonToken.NULL) {
                jsonIn.nextNull();
            } else {
                String date2 = jsonIn.nextString();
                try {
                    // The parser does not declare ParseException; this keeps the catch below valid.
                    if (false) {
                        throw (ParseException) null;
                    }
                    date = ISO8601Utils.parse(date2, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new NoWhenBranchMatchedException(e);
                }
            }
            return date;
        } catch (IllegalArgumentException e) {
            throw new NoWhenBranchMatchedException(e);
        }
    }
}
