/*
 * Maps image formats to the strings stored in JSON, each identical to its constant name. The Gson
 * adapter searches by that text when reading and writes it directly when writing.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Image$ImageFormatEnum.Adapter.class)
public enum Image$ImageFormatEnum {
  

    JPEG("JPEG"),
    
    PNG("PNG"),
    
    BMP("BMP"),
    
    GIF("GIF"),
    
    SVG("SVG");
    

    /**
     * Holds the text that read compares against and write emits.
     */
    public String serialName;

    Image$ImageFormatEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<Image$ImageFormatEnum> {
    		@Override
    		public final Image$ImageFormatEnum read(JsonReader reader) throws IOException {
    			// nextString returns a number token as its text too, so that text goes through the
    			// same lookup.
    			String value = String.valueOf(reader.nextString());
    			
    			for (Image$ImageFormatEnum enumValue : Image$ImageFormatEnum.values()) {
    				// The match is exact, so "JPEG" succeeds while "jpeg" or "JPG" do not.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// An unsupported format string becomes null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, Image$ImageFormatEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
