/*
 * Immutable value pairing a band code with a dwell time. Equality and hashing use both ints, and
 * toString shows the band through Support.bandName instead of as a raw number.
 */
package app.iq;

import app.config.Support;

import util.HashCombiner;

import util.BitUtil;

public final class Dwell {
   public final int band;
   public final int time;

   public Dwell(int band, int time) {
      Support.checkNotNull(band, "forBand");
      this.band = band;
      this.time = time;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Dwell)) {
         return false;
      } else {
         Dwell that = (Dwell)other;
         if (this.band != that.band) {
            return false;
         } else {
            return this.time == that.time;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the band hash and the time with a factor of 31, so Dwells that are equal under
      // equals get the same hash.
      return BitUtil.hash(this.band) * 31 + Integer.hashCode(this.time);
   }

   @Override
   public final String toString() {
      StringBuilder builder = Support.newBuilder("Dwell(forBand=");
      builder.append(Support.bandName(this.band));
      builder.append(", time=");
      return HashCombiner.appendAndClose(builder, this.time, ')');
   }
}
