/*
 * Holds the fields shared by model objects: a UUID id, a legacy numeric id, a change status and an
 * object type name, all mapped by Gson field names. equals and hashCode use all four fields and
 * require the exact same class. toString prints the fields through indent. The nested StatusEnum
 * converts change statuses to and from their JSON labels.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Objects;
import java.util.UUID;

/**
 * Base object type with an id and a change status
 */
@Since(1E06)
public class Base {

    /**
    * Indicates what changed in the object
    */
    @JsonAdapter(Base.StatusEnum.Adapter.class)
    public enum StatusEnum {

        /**
         * Labels equal the constant names, so the JSON text for each status is the same as its
         * name.
         */
        NO_CHANGES("NO_CHANGES"),

        CREATED("CREATED"),

        UPDATED("UPDATED"),

        DELETED("DELETED");

        public String label;

        StatusEnum(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.label);
        }

        public static class Adapter extends TypeAdapter<Base.StatusEnum> {
            @Override
            public final void write(JsonWriter jsonWriter, Base.StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.label);
            }

            @Override
            public final Base.StatusEnum read(JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                for (Base.StatusEnum b : Base.StatusEnum.values()) {
                    if (String.valueOf(b.label).equals(value)) {
                        return b;
                    }
                }
                // Status text outside the four labels reads as null.
                return null;
            }
        }
    }

    /**
     * Returns the indented string of an object.
     */
    public static String indent(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline gets four extra spaces, so text from a nested toString is indented one
        // level; null input gives 'null'.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * ID
     */
    @SerializedName("id")
    private UUID id = null;

    /**
     * Legacy ID
     */
    @SerializedName("legacyId")
    private Long legacyId = null;

    /**
     * Indicates what changed in the object
     */
    @SerializedName("status")
    private Base.StatusEnum status = null;

    /**
     * Type of the object
     */
    @SerializedName("objectType")
    private String objectType = null;

    /**
     * Get id
     *
     * @return id
     **/
    public final UUID getId() {
        return id;
    }

    public final void setId(UUID id) {
        this.id = id;
    }

    /**
     * Same effect as setId.
     */
    public final void setIdValue(UUID id) {
        this.id = id;
    }

    /**
     * Get status
     *
     * @return status
     **/
    public final Base.StatusEnum getStatus() {
        return status;
    }

    public final void setStatus(Base.StatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass comparison, a Base never equals an instance of a subclass, even
        // with equal fields; subclasses that call super.equals have already passed this check.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Base base = (Base) o;
        return Objects.equals(this.id, base.id)
                && Objects.equals(this.legacyId, base.legacyId)
                && Objects.equals(this.status, base.status)
                && Objects.equals(this.objectType, base.objectType);
    }

    /**
     * Marks this object as created.
     */
    public final void markCreated(){
        // Sets only the status; the id and the other fields keep their values.
        status = Base.StatusEnum.CREATED;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects get equal hashes.
        return Objects.hash(id, legacyId, status, objectType);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // The header always reads 'class Base', even when called on a subclass;
        // AccessPointMeasurement embeds this text, indented, inside its own output.
        sb.append("class Base {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    legacyId: ").append(indent(legacyId)).append("\n");
        sb.append("    status: ").append(indent(status)).append("\n");
        sb.append("    objectType: ").append(indent(objectType)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
