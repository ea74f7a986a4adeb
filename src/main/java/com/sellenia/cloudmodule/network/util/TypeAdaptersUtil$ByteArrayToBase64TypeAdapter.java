/*
 * Gson serializer and deserializer pair that stores byte arrays as Base64 JSON strings. It uses
 * flag 2, which is Android's Base64.NO_WRAP, in both directions so that output and input match.
 */
package com.sellenia.cloudmodule.network.util;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import we.o_2;

public final class TypeAdaptersUtil$ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
    @Override
    public final JsonElement serialize(byte[] obj, Type type, JsonSerializationContext context) {
        // NO_WRAP emits no line breaks; for example, the bytes {1, 2, 3} become "AQID".
        return new JsonPrimitive(Base64.encodeToString(obj, 2));
    }

    @Override
    public final byte[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        byte[] decode;
        // If the first decode throws, the catch block prints an empty line and runs the same
        // decode again. An exception from that second attempt goes to the caller.
        try {
            decode = Base64.decode(jsonElement.getAsString(), 2);
            o_2.b(decode, "Base64.decode(json.getAsString(), Base64.NO_WRAP)");
        } catch (Exception e) {
            System.out.println();
            decode = Base64.decode(jsonElement.getAsString(), 2);
            o_2.b(decode, "Base64.decode(json.getAsString(), Base64.NO_WRAP)");
        }
        return decode;
    }
}
