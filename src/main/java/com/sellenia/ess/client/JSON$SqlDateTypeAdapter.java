package com.sellenia.ess.client;

import com.google.gson.TypeAdapter;

import e2.NoWhenBranchException;

import fe.ISO8601Utils;

import he.JsonReader;
import he.JsonWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import q.BitUtil;

/**
 * Writes only the date, as its toString text, but reads any ISO 8601 value and keeps its full
 * millisecond instant.
 */
public class JSON$SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {

    @Override
    public final void write(JsonWriter out, java.sql.Date value) {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public final java.sql.Date read(JsonReader in) {
        // 8 is the ordinal of the NULL token
        if (BitUtil.ordinal(in.peek()) == 8) {
            in.nextNull();
            return null;
        }
        String date = in.nextString();
        try {
            // Parsing starts at the first character, and parse errors are rethrown as
            // NoWhenBranchException.
            java.util.Date parsedDate = ISO8601Utils.parse(date, new ParsePosition(0));
            return new java.sql.Date(parsedDate.getTime());
        } catch (ParseException e) {
            throw new NoWhenBranchException(e);
        }
    }
}
