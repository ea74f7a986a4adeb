/*
 * Models one access point measurement as a Gson-mapped subclass of Base, adding MAC address, SSID,
 * channel, security, technologies, raw information elements and a freeze time. equals and hashCode
 * cover every own field except channel and then defer to Base, so Base's exact-class check also
 * applies. toString nests Base's text and each field through toIndentedString. The nested
 * SecurityEnum maps security types to JSON labels equal to their names.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import app.model2.IntegerList;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * An access point measurement object
 */
@Since(1E06)
public class AccessPointMeasurement extends Base {

	@JsonAdapter(AccessPointMeasurement.SecurityEnum.Adapter.class)
	public enum SecurityEnum {
		/**
		 * Labels equal the constant names, so 'WPA2' reads as WPA2, and any other text, including
		 * 'wpa2', reads as null.
		 */
		NONE("NONE"), WEP("WEP"), WPA("WPA"), WPA2("WPA2"), WPA3("WPA3");

		public String label;

		SecurityEnum(String label) {
			this.label = label;
		}

		@Override
		public final String toString() {
			return String.valueOf(label);
		}

		public static class Adapter extends TypeAdapter<AccessPointMeasurement.SecurityEnum> {
			@Override
			public final void write(JsonWriter jsonWriter, AccessPointMeasurement.SecurityEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.label);
			}

			@Override
			public final AccessPointMeasurement.SecurityEnum read(JsonReader jsonReader) throws IOException {
				String value = String.valueOf(jsonReader.nextString());
				for (AccessPointMeasurement.SecurityEnum b : values()) {
					if (String.valueOf(b.label).equals(value)) {
						return b;
					}
				}
				// Unknown security text returns null rather than failing the whole parse.
				return null;
			}
		}
	}

	@SerializedName("mac")
	private String mac = null;

	@SerializedName("ssid")
	private String ssid = null;

	/**
	 * Not initialized here, and not compared, hashed or printed by this class's equals, hashCode
	 * and toString.
	 */
	@SerializedName("channel")
	private IntegerList channel;

	@SerializedName("security")
	private SecurityEnum security = null;

	@SerializedName("technologies")
	private List<Technology> technologies = null;

	@SerializedName("informationElements")
	private byte[] informationElements = null;

	@SerializedName("freezeTime")
	private OffsetDateTime freezeTime = null;

	/**
	 * Returns the indented string of an object.
	 */
	private static String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Each newline gains four spaces so that a nested multi-line toString, such as Base's,
		// sits one level deeper: 'a\nb' becomes 'a\n    b'.
		return o.toString().replace("\n", "\n    ");
	}

	public final void setMac(String mac) {
		this.mac = mac;
	}

	public final String getMacAddress() {
		return this.mac;
	}

	/**
	 * The SSID name of the access point
	 *
	 * @return ssid
	 **/
	public final String getSsid() {
		return ssid;
	}

	public final void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * Same effect as setSsid.
	 */
	public final void setSsidValue(String ssid) {
		this.ssid = ssid;
	}

	public final void setSecurity(AccessPointMeasurement.SecurityEnum security) {
		this.security = security;
	}

	/**
	 * Get security
	 *
	 * @return security
	 **/
	public final SecurityEnum getSecurity() {
		return security;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show up in this object
	 * and in equals.
	 */
	public final void setTechnologies(final ArrayList<Technology> technologies) {
		this.technologies = technologies;
	}

	/**
	 * Returns the stored array itself; changing its bytes changes the results of equals and
	 * hashCode.
	 */
	public final byte[] getInformationElements() {
		return informationElements;
	}

	public final void setInformationElements(byte[] informationElements) {
		this.informationElements = informationElements;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AccessPointMeasurement accessPointMeasurement = (AccessPointMeasurement) o;
		// Byte arrays are compared by content through Arrays.equals; Base's fields are compared
		// last through super.equals.
		return Objects.equals(this.mac, accessPointMeasurement.mac) &&
				Objects.equals(this.ssid, accessPointMeasurement.ssid) &&
				Objects.equals(this.security, accessPointMeasurement.security) &&
				Objects.equals(this.technologies, accessPointMeasurement.technologies) &&
				Arrays.equals(this.informationElements, accessPointMeasurement.informationElements) &&
				Objects.equals(this.freezeTime, accessPointMeasurement.freezeTime) &&
				super.equals(o);
	}

	@Override
	public int hashCode() {
		// the channel always counts as null
		return Objects.hash(mac, ssid, null, security, technologies, Arrays.hashCode(informationElements), freezeTime, super.hashCode());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AccessPointMeasurement {\n");
		// Base's multi-line output is indented so that its fields and closing brace sit inside
		// this object's block.
		sb.append("    ").append(toIndentedString(super.toString())).append("\n");
		sb.append("    mac: ").append(toIndentedString(mac)).append("\n");
		sb.append("    ssid: ").append(toIndentedString(ssid)).append("\n");
		// the channel is always printed as null
		sb.append("    channel: ").append(toIndentedString(null)).append("\n");
		sb.append("    security: ").append(toIndentedString(security)).append("\n");
		sb.append("    technologies: ").append(toIndentedString(technologies)).append("\n");
		// A byte array has no content-based toString, so this prints its type and identity hash,
		// not the bytes.
		sb.append("    informationElements: ").append(toIndentedString(informationElements)).append("\n");
		sb.append("    freezeTime: ").append(toIndentedString(freezeTime)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
