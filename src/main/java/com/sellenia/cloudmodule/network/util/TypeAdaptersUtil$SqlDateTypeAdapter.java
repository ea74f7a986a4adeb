package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;

import e2.i_2;

import he.a_2;
import he.b_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import q.g_2;

import we.o_2;

/**
 * Writes java.sql.Date as its toString() text and reads strings back into java.sql.Date.
 */
public final class TypeAdaptersUtil$SqlDateTypeAdapter extends TypeAdapter {
    @Override
    public final void d(b_2 jsonWriter, Object obj) {
        Date date = (Date) obj;
        if (date == null) {
            if (jsonWriter != null) {
                jsonWriter.A();
                return;
            }
            return;
        }
        // java.sql.Date.toString() gives yyyy-mm-dd only, so any time of day in the value is not
        // written.
        String date2 = date.toString();
        o_2.b(date2, "date.toString()");
        if (jsonWriter != null) {
            jsonWriter.S(date2);
        }
    }

    @Override
    public final Object b(a_2 jsonIn) {
        Date date;
        o_2.g(jsonIn, "in");
        int token = jsonIn.s0();
        // A JSON null token is consumed and read as null.
        if (token != 0 && g_2.c(token) == 8) {
            jsonIn.b0();
            date = null;
        } else {
            String date2 = jsonIn.i0();
            try {
                // The parser does not declare ParseException; this keeps the catch below valid.
                if (false) {
                    throw (ParseException) null;
                }
                java.util.Date parse = fe.a_2.d(date2, new ParsePosition(0));
                o_2.b(parse, "ISO8601Utils.parse(date, ParsePosition(0))");
                // The parsed millisecond value is kept whole, so a time of day in the input stays
                // in the result.
                long time = parse.getTime();
                date = new Date(time);
            } catch (ParseException e) {
                // Only ParseException is wrapped in i_2. IllegalArgumentException is not caught
                // here, unlike in the java.util.Date adapter.
                throw new i_2(e);
            }
        }
        return date;
    }
}
