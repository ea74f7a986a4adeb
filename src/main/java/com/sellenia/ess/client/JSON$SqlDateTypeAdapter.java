/*
 * Converts java.sql.Date to and from JSON strings, with JSON null standing for null. It writes the
 * date's own toString text and reads any ISO 8601 text that Gson's ISO8601Utils accepts.
 */
package com.sellenia.ess.client;

import com.google.gson.TypeAdapter;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.internal.bind.util.ISO8601Utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import util.BitUtil;

public class JSON$SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {

    @Override
    public final void write(JsonWriter out, java.sql.Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // java.sql.Date.toString gives the yyyy-mm-dd form, so no time of day is written.
            out.value(value.toString());
        }
    }

    @Override
    public final java.sql.Date read(JsonReader in) throws IOException {
        // 8 is the ordinal of the NULL token
        if (BitUtil.ordinal(in.peek()) == 8) {
            in.nextNull();
            return null;
        }
        String date = in.nextString();
        try {
            // Parsing starts at the first character, and parse errors are rethrown as
            // NoWhenBranchMatchedException.
            java.util.Date parsedDate = ISO8601Utils.parse(date, new ParsePosition(0));
            // The parsed instant's milliseconds are kept as they are, so a time of day in the
            // input stays in the value even though write leaves it out.
            return new java.sql.Date(parsedDate.getTime());
        } catch (ParseException e) {
            throw new NoWhenBranchMatchedException(e);
        }
    }
}
