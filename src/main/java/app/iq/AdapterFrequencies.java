/*
 * Holds the frequency plan for one adapter identified by a uuid: its assigned center frequencies
 * and, optionally, the only frequencies it supports plus a list of excluded ones. The constructors
 * fill the uuid and assigned list, and they always leave the rule, supported and excluded fields
 * null. The three list fields are public and mutable, so later assignment changes both equality
 * and hashing. toString prints the uuid, whether support is restricted, and the assigned list with
 * its size.
 */
package app.iq;

import java.util.ArrayList;
import java.util.List;

import app.dynamite.AppDatabases;

import util.HashCombiner;

import we.o_2;

public final class AdapterFrequencies {
   public final kf.b_2 rule;
   public final String uuid;
   public List<Integer> assignedCenterFrequencies;
   public List<Integer> supportedFrequencies;
   public List<Integer> excludedFrequencies;

   /**
    * defaults is a bit mask. Bit 2 replaces the uuid with a random one, and bit 4 replaces the
    * list with a new empty ArrayList. For example, defaults 4 keeps the given uuid but ignores the
    * given list.
    */
   public AdapterFrequencies(String uuid, List assignedCenterFrequencies, int defaults) {
      if ((defaults & 2) != 0) {
         uuid = AppDatabases.randomUuid(ye.e_2.b).toString();
      }

      if ((defaults & 4) != 0) {
         assignedCenterFrequencies = new ArrayList<>();
      }

      o_2.f(uuid, "uuid");
      o_2.f(assignedCenterFrequencies, "assignedCenterFrequencies");
      this.rule = null;
      this.uuid = uuid;
      this.assignedCenterFrequencies = assignedCenterFrequencies;
      this.supportedFrequencies = null;
      this.excludedFrequencies = null;
   }

   public AdapterFrequencies() {
      // 31 sets both default bits, so this constructor yields a random uuid and an empty assigned
      // list.
      this(null, null, 31);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdapterFrequencies)) {
         return false;
      } else {
         AdapterFrequencies that = (AdapterFrequencies)other;
         // Fields are compared in the same order that hashCode combines them, which keeps the two
         // methods consistent.
         if (!o_2.a(this.rule, that.rule)) {
            return false;
         } else if (!o_2.a(this.uuid, that.uuid)) {
            return false;
         } else if (!o_2.a(this.assignedCenterFrequencies, that.assignedCenterFrequencies)) {
            return false;
         } else if (!o_2.a(this.supportedFrequencies, that.supportedFrequencies)) {
            return false;
         } else {
            return o_2.a(this.excludedFrequencies, that.excludedFrequencies);
         }
      }
   }

   @Override
   public final int hashCode() {
      kf.b_2 currentRule = this.rule;
      int zero = 0;
      int hash;
      if (currentRule == null) {
         hash = 0;
      } else {
         hash = currentRule.hashCode();
      }

      // Follows the usual 31-multiplier scheme; null rule, supported and excluded lists each
      // contribute 0.
      hash *= 31;
      int part = HashCombiner.hashStep(this.uuid, hash, 31);
      hash = (part + this.assignedCenterFrequencies.hashCode()) * 31;
      List list = this.supportedFrequencies;
      if (list == null) {
         part = 0;
      } else {
         part = list.hashCode();
      }

      hash = (hash + part) * 31;
      list = this.excludedFrequencies;
      // Reset to 0 so a null excluded list adds nothing, matching the earlier null handling.
      part = zero;
      if (list != null) {
         part = list.hashCode();
      }

      return hash + part;
   }

   @Override
   public final String toString() {
      StringBuilder builder;
      String tail;
      // A null supported list means no restriction. For uuid "a", supported [2412] and assigned
      // [2412, 2437], the output is "a Supports Only [2412] Frequencies", a newline, then
      // "Assigned Frequencies(2): [2412, 2437]" and a final newline.
      if (this.supportedFrequencies != null) {
         builder = new StringBuilder();
         builder.append(this.uuid);
         builder.append(" Supports Only ");
         builder.append(this.supportedFrequencies);
         tail = " Frequencies \nAssigned Frequencies(";
      } else {
         builder = new StringBuilder();
         builder.append(this.uuid);
         tail = " Supports All Frequency \nAssigned Frequencies(";
      }

      builder.append(tail);
      builder.append(this.assignedCenterFrequencies.size());
      builder.append("): ");
      builder.append(this.assignedCenterFrequencies);
      builder.append('\n');
      return builder.toString();
   }
}
