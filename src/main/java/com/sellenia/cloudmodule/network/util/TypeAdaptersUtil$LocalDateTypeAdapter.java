package com.sellenia.cloudmodule.network.util;

import com.google.gson.TypeAdapter;

import he.a_2;
import he.b_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import q.g_2;

import we.o_2;

/**
 * Reads and writes LocalDate with ISO_LOCAL_DATE, so written values parse back with the same
 * formatter.
 */
public final class TypeAdaptersUtil$LocalDateTypeAdapter extends TypeAdapter {
    public TypeAdaptersUtil$LocalDateTypeAdapter() {
        DateTimeFormatter isoLocalDate = DateTimeFormatter.ISO_LOCAL_DATE;
        o_2.b(isoLocalDate, "DateTimeFormatter.ISO_LOCAL_DATE");
        this.formatter = isoLocalDate;
    }

    @Override
    public final void d(b_2 jsonWriter, Object obj) {
        LocalDate value = (LocalDate) obj;
        // A null value or a missing writer both skip formatting.
        if (value == null) {
            if (jsonWriter != null) {
                jsonWriter.A();
                return;
            }
            return;
        }
        if (jsonWriter != null) {
            jsonWriter.S(this.formatter.format(value));
        }
    }

    @Override
    public final Object b(a_2 jsonIn) {
        LocalDate date;
        o_2.g(jsonIn, "in");
        int token = jsonIn.s0();
        // A JSON null token is consumed and read as null.
        if (token != 0 && g_2.c(token) == 8) {
            jsonIn.b0();
            date = null;
        } else {
            // A string not in yyyy-MM-dd form makes LocalDate.parse throw DateTimeParseException,
            // which is not wrapped here.
            date = LocalDate.parse(jsonIn.i0(), this.formatter);
        }
        return date;
    }

    public DateTimeFormatter formatter;
}
