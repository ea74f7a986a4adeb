package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;

import e2.i_2;

import he.a_2;
import he.b_2;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import q.g_2;

import we.o_2;

/**
 * Gson adapter for java.util.Date. A null date never reaches the formatter, and with no writer a
 * write does nothing.
 */
public final class TypeAdaptersUtil$DateTypeAdapter extends TypeAdapter {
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
        String format = fe.a_2.b(date);
        o_2.b(format, "ISO8601Utils.format(date, true)");
        if (jsonWriter != null) {
            jsonWriter.S(format);
        }
    }

    @Override
    public final Object b(a_2 jsonIn) {
        Date date = null;
        o_2.g(jsonIn, "in");
        try {
            int token = jsonIn.s0();
            // A JSON null token is consumed and read as null.
            if (token != 0 && g_2.c(token) == 8) {
                jsonIn.b0();
            } else {
                String date2 = jsonIn.i0();
                try {
                    // The parser does not declare ParseException; this keeps the catch below valid.
                    if (false) {
                        throw (ParseException) null;
                    }
                    // Parsing starts at the first character of the string that was read.
                    date = fe.a_2.d(date2, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new i_2(e);
                }
            }
            return date;
        } catch (IllegalArgumentException e) {
            throw new i_2(e);
        }
    }
}
