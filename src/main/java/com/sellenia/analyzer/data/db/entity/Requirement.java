/*
 * Immutable value describing one requirement: an id and a userIdOwner, both passed through o_2.f,
 * plus an optional key, name, noise, isDefault flag and status. equals, hashCode and toString span
 * all seven fields in the same order, which keeps equality and hashing consistent.
 */
package com.sellenia.analyzer.data.db.entity;

import text.StringBuilders;

import we.o_2;

public final class Requirement {
    /**
     * Boxed Boolean, so the flag can be true, false or null; hashCode maps null to 0.
     */
    public final Boolean isDefault;
    public final String id;
    public final String key;
    public final String name;
    public final String noise;
    public final String status;
    public final String userIdOwner;

    public Requirement(String id, String key, String name, String noise, Boolean isDefault, String status, String userIdOwner) {
        o_2.f(id, "id");
        o_2.f(userIdOwner, "userIdOwner");
        this.id = id;
        this.key = key;
        this.name = name;
        this.noise = noise;
        this.isDefault = isDefault;
        this.status = status;
        this.userIdOwner = userIdOwner;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Requirement)) {
            return false;
        }
        Requirement requirement = (Requirement) object;
        // Fields are compared in constructor order, and the first difference returns false.
        if (!o_2.a(this.id, requirement.id)) {
            return false;
        }
        if (!o_2.a(this.key, requirement.key)) {
            return false;
        }
        if (!o_2.a(this.name, requirement.name)) {
            return false;
        }
        if (!o_2.a(this.noise, requirement.noise)) {
            return false;
        }
        if (!o_2.a(this.isDefault, requirement.isDefault)) {
            return false;
        }
        if (!o_2.a(this.status, requirement.status)) {
            return false;
        }
        if (!o_2.a(this.userIdOwner, requirement.userIdOwner)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses a 31-multiplier chain in constructor order, where null optional fields add 0, and
        // the required userIdOwner is added last with no null check and no trailing multiply.
        // Example: id "a" with every optional field null gives 97 * 31^6 plus userIdOwner's hash,
        // and int overflow wraps around.
        int result = this.id.hashCode() * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String noise = this.noise;
        result = (result + (noise == null ? 0 : noise.hashCode())) * 31;
        Boolean isDefault = this.isDefault;
        result = (result + (isDefault == null ? 0 : isDefault.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        return this.userIdOwner.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Emits each field as name=value in constructor order, ending with userIdOwner, which is
        // passed to StringBuilders.appendAndBuild together with the closing ')'.
        StringBuilder sb = StringBuilders.newBuilder("Requirement(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", noise=");
        sb.append(this.noise);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", userIdOwner=");
        return StringBuilders.appendAndBuild(sb, this.userIdOwner, ')');
    }
}
