/*
 * Writes and reads OffsetDateTime values as JSON strings through one shared formatter, with JSON
 * null standing for a null value. Before parsing, a trailing +0000 offset is changed to Z.
 */
package com.sellenia.ess.client;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import util.BitUtil;

public class JSON$OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
    /**
     * Public and mutable: replacing it changes the format used by both write and read of this
     * adapter instance.
     */
    public DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public JSON$OffsetDateTimeTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, OffsetDateTime date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(formatter.format(date));
        }
    }

    @Override
    public final OffsetDateTime read(JsonReader in) throws IOException {
        // 8 is the ordinal of the NULL token
        if (BitUtil.ordinal(in.peek()) == 8) {
            in.nextNull();
            return null;
        }
        String date = in.nextString();
        // A zero offset without a colon is rewritten to Z, so '...T10:00:00+0000' becomes
        // '...T10:00:00Z'; other offsets reach the formatter unchanged.
        if (date.endsWith("+0000")) {
            date = date.substring(0, date.length() - 5) + "Z";
        }
        return OffsetDateTime.parse(date, formatter);
    }
}
