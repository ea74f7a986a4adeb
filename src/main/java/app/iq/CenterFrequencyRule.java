/*
 * Models a center-frequency rule as one of two variants. BlackList carries no data, so any two
 * BlackList instances are equal and share one hash. WhiteList wraps a frequency list and compares
 * by that list's contents.
 */
package app.iq;

import java.util.List;

import app.config.Support;

import we.o_2;

public abstract class CenterFrequencyRule {
   /**
    * Carries no fields, so it acts as a marker variant.
    */
   public static final class BlackList extends CenterFrequencyRule {
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BlackList)) {
            return false;
         } else {
            ((BlackList)other).getClass();
            // The black list never carries frequencies, so both sides compare as null
            return o_2.a((Object)null, (Object)null);
         }
      }

      @Override
      public final int hashCode() {
         // Every BlackList equals every other, so a constant hash is required for consistency with
         // equals.
         return 0;
      }

      @Override
      public final String toString() {
         return "BlackList(frequencies=null)";
      }
   }

   /**
    * Holds a list that may be null; equality and hashing both depend on it, so the list should not
    * change while an instance sits in a hash-based collection.
    */
   public static final class WhiteList extends CenterFrequencyRule {
      public final List<Integer> frequencies;

      public WhiteList(List<Integer> frequencies) {
         this.frequencies = frequencies;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof WhiteList)) {
            return false;
         } else {
            WhiteList that = (WhiteList)other;
            // Two WhiteLists are equal when their frequency lists are equal element by element,
            // for example [2412, 5180] and another [2412, 5180].
            return o_2.a(this.frequencies, that.frequencies);
         }
      }

      @Override
      public final int hashCode() {
         // Equal lists give equal hashes; a null list hashes as 0.
         return this.frequencies == null ? 0 : this.frequencies.hashCode();
      }

      @Override
      public final String toString() {
         StringBuilder builder = Support.newBuilder("WhiteList(frequencies=");
         builder.append(this.frequencies);
         builder.append(')');
         return builder.toString();
      }
   }
}
