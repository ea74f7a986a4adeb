/*
 * Describes one requirement criterion: a measured quantity type, an at-most or at-least function,
 * a limit value with an optional additional limit, plus radio technology and frequency band, all
 * mapped by Gson. Unlike the other models here, it does not extend Base, and equals, hashCode and
 * toString cover exactly these six fields. Most fields have a plain setter, a duplicate ending in
 * Value and a short alias forwarding to that duplicate. Radio technology instead has a reset to a
 * fixed constant, with its own alias.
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

/**
 * Criterion with a type, a function and limit values
 */
@Since(1E06)
public final class Criterion {

	/**
	 * Gets or Sets function
	 */
	@JsonAdapter(FunctionEnum.Adapter.class)
	public enum FunctionEnum {

		/**
		 * MOST is written as 'AT_MOST' and LEAST as 'AT_LEAST', so the JSON text and toString
		 * differ from the constant names.
		 */
		MOST("AT_MOST"),

		LEAST("AT_LEAST");

		/**
		 * Public and non-final; toString and the adapter read it at call time.
		 */
		public String label;

		FunctionEnum(String label) {
			this.label = label;
		}

		@Override
		public final String toString() {
			return String.valueOf(this.label);
		}

		public static class Adapter extends TypeAdapter<FunctionEnum> {
			@Override
			public final void write(JsonWriter jsonWriter, Criterion.FunctionEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.label);
			}

			@Override
			public final Criterion.FunctionEnum read(JsonReader jsonReader) throws IOException {
				String value = String.valueOf(jsonReader.nextString());
				for (Criterion.FunctionEnum b : Criterion.FunctionEnum.values()) {
					// Matches the full label, so 'AT_LEAST' gives LEAST and 'LEAST' gives null.
					if (String.valueOf(b.label).equals(value)) {
						return b;
					}
				}
				return null;
			}
		}
	}

	/**
	 * Gets or Sets type
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public enum TypeEnum {

		/**
		 * Labels in this enum equal their constant names, so JSON text and name() agree.
		 */
		SIGNAL_STRENGTH("SIGNAL_STRENGTH"),

		SECONDARY_SIGNAL_STRENGTH("SECONDARY_SIGNAL_STRENGTH"),

		TERTIARY_SIGNAL_STRENGTH("TERTIARY_SIGNAL_STRENGTH"),

		SIGNAL_TO_NOISE_RATIO("SIGNAL_TO_NOISE_RATIO"),

		DATA_RATE("DATA_RATE"),

		NUMBER_OF_ACCESS_POINTS("NUMBER_OF_ACCESS_POINTS"),

		CHANNEL_OVERLAP("CHANNEL_OVERLAP"),

		PING_RTT("PING_RTT"),

		RELATIVE_PING_PACKET_LOSS("RELATIVE_PING_PACKET_LOSS");

		public String label;

		TypeEnum(String label) {
			this.label = label;
		}

		@Override
		public final String toString() {
			return String.valueOf(this.label);
		}

		public static class Adapter extends TypeAdapter<TypeEnum> {
			@Override
			public final void write(JsonWriter jsonWriter, Criterion.TypeEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.label);
			}

			@Override
			public final Criterion.TypeEnum read(JsonReader jsonReader) throws IOException {
				String value = String.valueOf(jsonReader.nextString());
				for (Criterion.TypeEnum b : Criterion.TypeEnum.values()) {
					if (String.valueOf(b.label).equals(value)) {
						return b;
					}
				}
				// Unknown type text reads as null rather than raising an error.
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
		// Same indentation helper as in Base: each newline gets four extra spaces, and null prints
		// as 'null'.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * The used radio technology
	 */
	@SerializedName("radioTechnology")
	@Since(1.003E06)
	private RadioTechnology radioTechnology = null;

	/**
	 * The frequency band
	 */
	@SerializedName("frequencyBand")
	@Since(1.003E06)
	private FrequencyBand frequencyBand = null;

	@SerializedName("type")
	private TypeEnum type = null;

	@SerializedName("function")
	private FunctionEnum function = null;

	/**
	 * Boxed Double, so an absent JSON value leaves it null instead of 0.
	 */
	@SerializedName("value")
	private Double value = null;

	@SerializedName("additionalLimit")
	private Double additionalLimit = null;

	/**
	 * Get radioTechnology
	 * @return radioTechnology
	 **/
	public final RadioTechnology getRadioTechnology() {
		return radioTechnology;
	}

	/**
	 * Sets the used radio technology
	 * @param radioTechnology  radioTechnology
	 **/
	public final void setRadioTechnology(RadioTechnology radioTechnology) {
		this.radioTechnology = radioTechnology;
	}

	/**
	 * Get frequencyBand
	 * @return frequencyBand
	 **/
	public final FrequencyBand getFrequencyBand() {
		return frequencyBand;
	}

	/**
	 * Sets the frequency band
	 * @param frequencyBand  frequencyBand
	 **/
	public final void setFrequencyBand(FrequencyBand frequencyBand) {
		this.frequencyBand = frequencyBand;
	}

	/**
	 * Get type
	 * @return type
	 **/
	public final TypeEnum getType() {
		return type;
	}

	public final void setType(TypeEnum type) {
		this.type = type;
	}

	/**
	 * Get function
	 * @return function
	 **/
	public final FunctionEnum getFunction() {
		return function;
	}

	public final void setFunction(FunctionEnum function) {
		this.function = function;
	}

	/**
	 * Get value
	 * @return value
	 **/
	public final Double getValue() {
		return value;
	}

	public final void setValue(Double value) {
		this.value = value;
	}

	/**
	 * Get additionalLimit
	 *
	 * @return additionalLimit
	 **/
	public final Double getAdditionalLimit() {
		return additionalLimit;
	}

	public final void setAdditionalLimit(Double additionalLimit) {
		this.additionalLimit = additionalLimit;
	}

	/**
	 * Same effect as setFrequencyBand; the short alias below forwards here.
	 */
	public final void setFrequencyBandValue(FrequencyBand frequencyBand) {
		this.frequencyBand = frequencyBand;
	}

	public final void setTypeValue(TypeEnum type) {
		this.type = type;
	}

	public final void setFunctionValue(FunctionEnum function) {
		this.function = function;
	}

	public final void setValueValue(Double value) {
		this.value = value;
	}

	/**
	 * Resets the radio technology to IEEE 802.11
	 */
	public final void resetRadioTechnology(){
		this.radioTechnology = RadioTechnology.IEEE802_11;
	}

	public final void setAdditionalLimitValue(Double additionalLimit) {
		this.additionalLimit = additionalLimit;
	}

	// The builder-style names RequirementsRepository calls for the same setters.
	public final void frequencyBand(FrequencyBand frequencyBand) { setFrequencyBandValue(frequencyBand); }
	/**
	 * Like the frequencyBand alias above, each alias returns void, so calls cannot be chained and
	 * each must be its own statement.
	 */
	public final void type(TypeEnum type) { setTypeValue(type); }
	public final void function(FunctionEnum function) { setFunctionValue(function); }
	public final void value(Double value) { setValueValue(value); }
	/**
	 * Takes no argument and simply calls resetRadioTechnology, so it overwrites any technology set
	 * before.
	 */
	public final void radioTechnologyToDefault() { resetRadioTechnology(); }
	public final void additionalLimitValue(Double additionalLimit) { setAdditionalLimitValue(additionalLimit); }

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Criterion is final, so comparing against Criterion.class is the same as comparing both
		// objects' runtime classes.
		if (o == null || Criterion.class != o.getClass()) {
			return false;
		}
		Criterion criterion = (Criterion)o;
		// Double fields go through Double.equals, so NaN equals NaN and 0.0 does not equal -0.0.
		return Objects.equals(this.radioTechnology, criterion.radioTechnology) &&
				Objects.equals(this.frequencyBand, criterion.frequencyBand) &&
				Objects.equals(this.type, criterion.type) &&
				Objects.equals(this.function, criterion.function) &&
				Objects.equals(this.value, criterion.value) &&
				Objects.equals(this.additionalLimit, criterion.additionalLimit);
	}

	@Override
	public final int hashCode() {
		// Hashes the same six fields as equals, so equal criteria get equal hashes.
		return Objects.hash(radioTechnology, frequencyBand, type, function, value, additionalLimit);
	}

	@Override
	public final String toString()  {
		StringBuilder sb = new StringBuilder();
		sb.append("class Criterion {\n");
		// Enum fields print through their toString, so type and function show labels such as
		// 'AT_MOST', not constant names.
		sb.append("    radioTechnology: ").append(indent(radioTechnology)).append("\n");
		sb.append("    frequencyBand: ").append(indent(frequencyBand)).append("\n");
		sb.append("    type: ").append(indent(type)).append("\n");
		sb.append("    function: ").append(indent(function)).append("\n");
		sb.append("    value: ").append(indent(value)).append("\n");
		sb.append("    additionalLimit: ").append(indent(additionalLimit)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
