/*
 * Converts mounting positions to and from JSON strings. A Gson adapter attached by annotation
 * finds the constant whose serialName equals the text read and writes a constant back as that
 * text.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Mounting type
 */
@JsonAdapter(Mounting.Adapter.class)
public enum Mounting {

  /** Ceiling */
  CEILING("CEILING"),

  /** Wall */
  WALL("WALL"),

  /** Floor */
  FLOOR("FLOOR");

  /**
   * Read compares against this field and write outputs it, so it defines the JSON form.
   */
  public String serialName;

  Mounting(String serialName) {
    this.serialName = serialName;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.serialName);
  }

  public static class Adapter extends TypeAdapter<Mounting> {
    @Override
    public final Mounting read(JsonReader reader) throws IOException {
      // A number token is returned as text and then matches none of the three names.
      String value = String.valueOf(reader.nextString());

      for (Mounting enumValue : Mounting.values()) {
        // Exact equality: "WALL" matches WALL, while "Wall" does not.
        if (String.valueOf(enumValue.serialName).equals(value)) {
          return enumValue;
        }
      }

      // Unknown mounting text returns null.
      return null;
    }

    @Override
    public final void write(JsonWriter out, Mounting value) throws IOException {
      // CEILING is written as the JSON string "CEILING".
      out.value(value.serialName);
    }
  }
}
