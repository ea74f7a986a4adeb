/*
 * Gson TypeAdapter for java.sql.Date. write emits the value's toString() text, or a JSON null for
 * a null date, and does nothing when the writer is null. read returns null for a JSON null.
 * Otherwise it parses the string with Gson's ISO8601Utils into a java.util.Date and copies its
 * epoch milliseconds into a new java.sql.Date.
 */
package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Date;
import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;

import we.o_2;

public final class TypeAdaptersUtil$SqlDateTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast throws ClassCastException if Gson passes anything other than java.sql.Date or
        // null.
        Date date = (Date) obj;
        if (date == null) {
            if (jsonWriter != null) {
                jsonWriter.nullValue();
                return;
            }
            return;
        }
        // java.sql.Date.toString gives the yyyy-mm-dd form, which read accepts back as ISO 8601
        // input.
        String date2 = date.toString();
        o_2.b(date2, "date.toString()");
        // A null writer makes this a silent no-op.
        if (jsonWriter != null) {
            jsonWriter.value(date2);
        }
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        Date date;
        o_2.g(jsonIn, "in");
        JsonToken token = jsonIn.peek();
        // A JSON null token is consumed and read as null.
        if (token == JsonToken.NULL) {
            jsonIn.nextNull();
            date = null;
        } else {
            String date2 = jsonIn.nextString();
            try {
                // The parser does not declare ParseException; this keeps the catch below valid.
                if (false) {
                    throw (ParseException) null;
                }
                // Parsing starts at index 0 of the string with a new ParsePosition on each call,
                // so no parse state is shared between reads.
                java.util.Date parse = ISO8601Utils.parse(date2, new ParsePosition(0));
                o_2.b(parse, "ISO8601Utils.parse(date, ParsePosition(0))");
                // The epoch milliseconds are copied as they are; the java.sql.Date(long)
                // constructor keeps any time-of-day part the parsed instant carries.
                long time = parse.getTime();
                date = new Date(time);
            } catch (ParseException e) {
                // Only ParseException is wrapped in NoWhenBranchMatchedException.
                // IllegalArgumentException is not caught here, unlike in the java.util.Date adapter.
                throw new NoWhenBranchMatchedException(e);
            }
        }
        // Returns null only for a JSON null token; any other token either parses or throws.
        return date;
    }
}
