/*
 * Immutable value holding one criterion row: an owner id, radio technology, frequency band, type,
 * function, a numeric value and an additional limit. criterionOwnerId, frequencyBand and type are
 * passed through o_2.f in the constructor, while the other four fields are unchecked and may be
 * null. equals, hashCode and toString all cover the same seven fields, so two instances with
 * matching fields behave alike as keys in hash-based collections.
 */
package com.sellenia.analyzer.data.db.entity;

import util.HashCombiner;

import text.StringBuilders;

import we.o_2;

public final class Criterion {
    public final String criterionOwnerId;
    public final String function;
    public final String type;
    /**
     * Boxed Double so the value can be absent; hashCode maps a null value to 0.
     */
    public final Double value;
    public final Double additionalLimit;
    public final String frequencyBand;
    public final String radioTechnology;

    public Criterion(String criterionOwnerId, String radioTechnology, String frequencyBand, String type, String function, Double value, Double additionalLimit) {
        o_2.f(criterionOwnerId, "criterionOwnerId");
        o_2.f(frequencyBand, "frequencyBand");
        o_2.f(type, "type");
        this.criterionOwnerId = criterionOwnerId;
        this.radioTechnology = radioTechnology;
        this.frequencyBand = frequencyBand;
        this.type = type;
        this.function = function;
        this.value = value;
        this.additionalLimit = additionalLimit;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Criterion)) {
            return false;
        }
        Criterion criterion = (Criterion) object;
        // Fields are compared in constructor order, and the first difference returns false; all
        // seven must match to return true.
        if (!o_2.a(this.criterionOwnerId, criterion.criterionOwnerId)) {
            return false;
        }
        if (!o_2.a(this.radioTechnology, criterion.radioTechnology)) {
            return false;
        }
        if (!o_2.a(this.frequencyBand, criterion.frequencyBand)) {
            return false;
        }
        if (!o_2.a(this.type, criterion.type)) {
            return false;
        }
        if (!o_2.a(this.function, criterion.function)) {
            return false;
        }
        if (!o_2.a(this.value, criterion.value)) {
            return false;
        }
        if (o_2.a(this.additionalLimit, criterion.additionalLimit)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses a 31-multiplier chain over the seven fields in constructor order, where a null
        // optional field contributes 0. For example, owner "a" (hash 97) with a null
        // radioTechnology gives (97 * 31 + 0) * 31 = 93217 after the second step.
        int result = this.criterionOwnerId.hashCode() * 31;
        String radioTechnology = this.radioTechnology;
        result = (result + (radioTechnology == null ? 0 : radioTechnology.hashCode())) * 31;
        // frequencyBand and type are checked through o_2.f in the constructor, so they go to
        // HashCombiner without the null branch used for the optional fields.
        result = HashCombiner.combine(this.frequencyBand, result, 31);
        result = HashCombiner.combine(this.type, result, 31);
        String function = this.function;
        result = (result + (function == null ? 0 : function.hashCode())) * 31;
        Double value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Double additionalLimit = this.additionalLimit;
        // The last field is added without a trailing multiply, which closes the chain.
        return result + (additionalLimit == null ? 0 : additionalLimit.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields are appended as name=value pairs in the same order as equals; a null field
        // appends the text null through StringBuilder.append.
        StringBuilder sb = StringBuilders.newBuilder("Criterion(criterionOwnerId=");
        sb.append(this.criterionOwnerId);
        sb.append(", radioTechnology=");
        sb.append(this.radioTechnology);
        sb.append(", frequencyBand=");
        sb.append(this.frequencyBand);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", function=");
        sb.append(this.function);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", additionalLimit=");
        sb.append(this.additionalLimit);
        sb.append(')');
        return sb.toString();
    }
}
