/*
 * Immutable pairing of an adapter uuid with an optional center-frequency rule; equality and
 * hashing cover both fields.
 */
package app.iq;

import app.config.Support;

import we.o_2;

public final class LeanAdapterInfo {
   public final String uuid;
   public final CenterFrequencyRule centerFrequencyRule;

   /**
    * Only a WhiteList can be passed in, though the field has the general rule type. A null rule is
    * accepted, and hashCode treats it as 0.
    */
   public LeanAdapterInfo(String uuid, CenterFrequencyRule.WhiteList centerFrequencyRule) {
      o_2.f(uuid, "uuid");
      this.uuid = uuid;
      this.centerFrequencyRule = centerFrequencyRule;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LeanAdapterInfo)) {
         return false;
      } else {
         LeanAdapterInfo that = (LeanAdapterInfo)other;
         if (!o_2.a(this.uuid, that.uuid)) {
            return false;
         } else {
            return o_2.a(this.centerFrequencyRule, that.centerFrequencyRule);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null centerFrequencyRule hashes as 0, so instances with a null rule can be hash keys. It
      // hashes the same two fields that equals compares.
      return (this.centerFrequencyRule == null ? 0 : this.centerFrequencyRule.hashCode()) + this.uuid.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The rule is appended through its own toString, for example
      // "WhiteList(frequencies=[2412])", or the text null when it is absent.
      StringBuilder builder = Support.newBuilder("LeanAdapterInfo(uuid=");
      builder.append(this.uuid);
      builder.append(", centerFrequencyRule=");
      builder.append(this.centerFrequencyRule);
      builder.append(')');
      return builder.toString();
   }
}
