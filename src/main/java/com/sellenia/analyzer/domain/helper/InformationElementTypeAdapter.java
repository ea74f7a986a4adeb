/*
 * Gson adapter that stores byte arrays as Base64 text. write turns the array into one JSON string,
 * and read turns such a string back into bytes. read returns an empty array when the token is JSON
 * null, when the reader is null or when reading fails with an IOException.
 */
package com.sellenia.analyzer.domain.helper;

import android.util.Base64;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class InformationElementTypeAdapter extends TypeAdapter<byte[]> {
    @Override
    public final byte[] read(JsonReader baseElement) {
        byte[] decode;
        try {
            // Keeps the IOException handler below legal for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // Default result, kept when the value is JSON null or the reader is null.
            decode = new byte[0];
            if ((baseElement != null ? baseElement.peek() : null) == JsonToken.NULL) {
                baseElement.skipValue();
            } else {
                String nextString = baseElement != null ? baseElement.nextString() : null;
                if (nextString != null) {
                    byte[] bytes = nextString.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Flag 2 is Base64.NO_WRAP, the same flag write uses, so the round trip
                    // matches.
                    decode = Base64.decode(bytes, 2);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(encodedByte, Base64.NO_WRAP)");
                }
            }
        } catch (IOException unused) {
            decode = new byte[0];
        }
        return decode;
    }

    @Override
    public final void write(JsonWriter jsonWriter, byte[] bytes) throws IOException {
        // Nothing is written when the writer is null.
        if (jsonWriter != null) {
            String encodeToString = Base64.encodeToString(bytes, 2);
            jsonWriter.value(encodeToString);
        }
    }
}
