package com.sellenia.ess.client;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.time.LocalDate;

import util.BitUtil;

/**
 * Reads JSON null as a null LocalDate and writes a null LocalDate as JSON null.
 */
public class JSON$LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
    @Override
    public final void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // no formatter is set, so non-null values cannot be written
            throw new NullPointerException();
        }
    }

    @Override
    public final LocalDate read(JsonReader in) throws IOException {
        // 8 is the ordinal of the NULL token
        if (BitUtil.ordinal(in.peek()) == 8) {
            // The null token must be consumed so the reader moves past it.
            in.nextNull();
            return null;
        }
        String date = in.nextString();
        return LocalDate.parse(date);
    }
}
