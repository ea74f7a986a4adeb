/*
 * Models a requirement made of a key, a name, a noise type, a default flag, a network load and a
 * criteria list, which Gson serializes under the SerializedName keys. It extends Base and folds
 * Base's equals, hashCode and toString into its own, so the parent's state counts in every
 * comparison. Setters store what they are given directly, and alias methods write the same fields
 * under other names. The nested NoiseTypeEnum has its own adapter.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import util.HashCombiner;

import com.google.gson.annotations.Since;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson excludes this class unless the Gson instance's version is set to at least 1000000.0; a Gson
 * built with no version ignores the annotation.
 */
@Since(1000000.0d)
public final class Requirement extends Base {

    @SerializedName("key")
    private String key = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("noiseType")
    private NoiseTypeEnum noiseType = null;

    @SerializedName("isDefault")
    private Boolean isDefault = null;

    @SerializedName("networkLoad")
    private Double networkLoad = null;

    @SerializedName("criteria")
    private List<Criterion> criteria = null;

    // Indents nested lines so they line up inside toString()
    private static String indent3(Object obj) {
        // Null maps to "null". Otherwise "a\nb" becomes "a\n    b", so only the lines after the
        // first gain four spaces.
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;

        if (this != obj) {
            if (obj != null) {
                Class<?> otherClass = obj.getClass();
                Class<?> ownClass = Requirement.class;
                // Requirement is final, so only another Requirement passes this exact-class check;
                // any other type leaves result false.
                if (otherClass == ownClass) {
                    Requirement other = (Requirement) obj;
                    // Objects.equals makes two nulls equal. Double.equals treats NaN as equal to
                    // NaN but 0.0 as unequal to -0.0. The criteria lists must hold equal elements
                    // in the same order, and Base's equals must agree too.
                    if (!Objects.equals(this.key, other.key) || !Objects.equals(this.name, other.name) || !Objects.equals(this.noiseType, other.noiseType) || !Objects.equals(this.isDefault, other.isDefault) || !Objects.equals(this.networkLoad, other.networkLoad) || !Objects.equals(this.criteria, other.criteria) || !super.equals(obj)) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }

            return result;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, plus Base's hash, so equal objects get
        // equal hash codes.
        return Objects.hash(this.key, this.name, this.noiseType, this.isDefault, this.networkLoad, this.criteria, Integer.valueOf(super.hashCode()));
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode.
     */
    public final List<Criterion> getCriteria() {
        return this.criteria;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final NoiseTypeEnum getNoiseType() {
        return this.noiseType;
    }

    public final void setIsDefault(Boolean bool) {
        this.isDefault = bool;
    }

    public final Boolean getIsDefault() {
        return this.isDefault;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNoiseType(NoiseTypeEnum noiseType) {
        this.noiseType = noiseType;
    }

    public final void setCriteria(List<Criterion> list) {
        this.criteria = list;
    }

    @Override
    public final String toString() {
        // Each value passes through indent3 before it is handed over, and each call also carries
        // the label text of the field handled in the following call.
        StringBuilder builder = HashCombiner.l("class Requirement {\n", "    ");
        HashCombiner.p(builder, indent3(super.toString()), "\n", "    key: ");
        HashCombiner.p(builder, indent3(this.key), "\n", "    name: ");
        HashCombiner.p(builder, indent3(this.name), "\n", "    noiseType: ");
        HashCombiner.p(builder, indent3(this.noiseType), "\n", "    isDefault: ");
        HashCombiner.p(builder, indent3(this.isDefault), "\n", "    networkLoad: ");
        HashCombiner.p(builder, indent3(this.networkLoad), "\n", "    criteria: ");
        return HashCombiner.i(builder, indent3(this.criteria), "\n", "}");
    }

    /**
     * The raw ArrayList is stored by reference, with no check that its elements are Criterion
     * objects.
     */
    public final void setCriteriaList(ArrayList arrayList) {
        this.criteria = arrayList;
    }

    public final void setDefault(Boolean bool) {
        this.isDefault = bool;
    }

    public final void setKeyToDataVoip() {
        this.key = "DataVoIP";
    }

    public final void setNameToBestPractices(String str) {
        this.name = "Examplesoft Best Practices";
    }

    public final void setNoiseTypeToAutomatic() {
        this.noiseType = NoiseTypeEnum.AUTOMATIC;
    }

    // The builder-style names RequirementsRepository calls for the same setters.
    public final void criteria(List<Criterion> list) { setCriteria(list); }
    /**
     * Goes through setDefault, which writes the same field as setIsDefault.
     */
    public final void isDefault(Boolean bool) { setDefault(bool); }
    public final void keyToDataVoip() { setKeyToDataVoip(); }
    public final void nameToBestPractices(String str) { setNameToBestPractices(str); }
    public final void noiseTypeToAutomatic() { setNoiseTypeToAutomatic(); }

    /**
     * The annotation makes Gson read and write this enum through its nested Adapter, matching on
     * value strings.
     */
    @JsonAdapter(NoiseTypeEnum.Adapter.class)
    public enum NoiseTypeEnum {

        AUTOMATIC("AUTOMATIC"),
        MEASURED("MEASURED"),
        SIMULATED("SIMULATED");

        public String value;

        private NoiseTypeEnum(String str) {
            this.value = str;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public final void write(JsonWriter writer, Object obj) throws IOException {
                writer.value(((NoiseTypeEnum) obj).value);
            }

            @Override
            public final Object read(JsonReader jsonReader) throws IOException {
                String serialized = String.valueOf(jsonReader.nextString());
                // Scans the three constants in order. "MEASURED" returns the second one; any other
                // text, lower case included, ends at the null return.
                for (NoiseTypeEnum noiseType : NoiseTypeEnum.values()) {
                    if (String.valueOf(noiseType.value).equals(serialized)) {
                        return noiseType;
                    }
                }
                return null;
            }
        }

    }
}
