package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(FrequencyBand.Adapter.class)
public enum FrequencyBand {

  /** 2.4GHz frequency band */
  TWO("TWO"),

  /** 5GHz frequency band */
  FIVE("FIVE"),

  /** 6GHz frequency band */
  SIX("SIX");

  /**
   * Must stay distinct per constant, because read returns the first constant whose serialName
   * matches.
   */
  public String serialName;

  FrequencyBand(String serialName) {
    this.serialName = serialName;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.serialName);
  }

  public static class Adapter extends TypeAdapter<FrequencyBand> {
    @Override
    public final FrequencyBand read(JsonReader reader) throws IOException {
      // Each call scans values(), which copies the constant array. With three constants that is at
      // most three comparisons.
      String value = String.valueOf(reader.nextString());

      for (FrequencyBand enumValue : FrequencyBand.values()) {
        if (String.valueOf(enumValue.serialName).equals(value)) {
          return enumValue;
        }
      }

      // An unknown band throws no exception; the field ends up null.
      return null;
    }

    @Override
    public final void write(JsonWriter out, FrequencyBand value) throws IOException {
      out.value(value.serialName);
    }
  }
}
