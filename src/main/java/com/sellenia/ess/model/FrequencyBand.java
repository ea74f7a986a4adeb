package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import units.Frequency;

@JsonAdapter(FrequencyBand.Adapter.class)
public enum FrequencyBand {

  /** 2.4GHz frequency band */
  TWO("TWO", 2407, "2.4", 2400.0d, 2495.0d),

  /** 5GHz frequency band */
  FIVE("FIVE", 5000, "5", 5150.0d, 5895.0d),

  /** 6GHz frequency band */
  SIX("SIX", 5950, "6", 5925.0d, 7125.0d),

  /** Band of a channel or signal that is not known */
  UNKNOWN("UNKNOWN", 0, "", 0.0d, 0.0d);

  /**
   * Must stay distinct per constant, because read returns the first constant whose serialName
   * matches.
   */
  public String serialName;

  /** The stored form, the same as serialName. */
  public final String value;

  /** Channel n of the band lies at baseFrequency + 5 * n MHz. */
  public final int baseFrequency;

  /** The band in GHz as shown to the user, e.g. "2.4". */
  public final String ghz;

  private final double lowMhz;
  private final double highMhz;

  FrequencyBand(String serialName, int baseFrequency, String ghz, double lowMhz, double highMhz) {
    this.serialName = serialName;
    this.value = serialName;
    this.baseFrequency = baseFrequency;
    this.ghz = ghz;
    this.lowMhz = lowMhz;
    this.highMhz = highMhz;
  }

  /** Lower edge of the band. */
  public final Frequency getLow() {
    return Frequency.ofMhz(lowMhz);
  }

  /** Upper edge of the band. */
  public final Frequency getHigh() {
    return Frequency.ofMhz(highMhz);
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
