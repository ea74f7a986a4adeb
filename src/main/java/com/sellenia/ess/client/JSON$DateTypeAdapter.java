/*
 * Converts java.util.Date to and from JSON strings in ISO 8601 form using Gson's ISO8601Utils. A
 * JSON null stands for a null date in both directions.
 */
package com.sellenia.ess.client;

import com.google.gson.TypeAdapter;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.internal.bind.util.ISO8601Utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import util.BitUtil;

public class JSON$DateTypeAdapter extends TypeAdapter<Date> {
    @Override
    public final void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // ISO8601Utils.format writes the date in UTC, so the device's local time zone does not
            // change the text.
            out.value(ISO8601Utils.format(value));
        }
    }

    @Override
    public final Date read(JsonReader in) throws IOException {
        // Illegal-argument failures from reading or parsing are rethrown as NoWhenBranchMatchedException,
        // the same type used for parse errors.
        try {
            // 8 is the ordinal of the NULL token
            if (BitUtil.ordinal(in.peek()) == 8) {
                // Consumes the null token so the reader has moved past it before null is returned.
                in.nextNull();
                return null;
            }
            String date = in.nextString();
            try {
                // A parse failure surfaces as ParseException, which is wrapped below so callers
                // see one unchecked exception type for bad date text.
                return ISO8601Utils.parse(date, new ParsePosition(0));
            } catch (ParseException e) {
                throw new NoWhenBranchMatchedException(e);
            }
        } catch (IllegalArgumentException e2) {
            throw new NoWhenBranchMatchedException(e2);
        }
    }
}
