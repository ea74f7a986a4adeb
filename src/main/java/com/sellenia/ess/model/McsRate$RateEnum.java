/*
 * Carries rate values between the model and JSON, each serialized as its constant name. A Gson
 * adapter looks up a constant by exact string when reading and writes its serialName when writing.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Annotation binding this enum to Adapter, so JSON uses serialName rather than Gson's default enum
 * mapping.
 */
@JsonAdapter(McsRate$RateEnum.Adapter.class)
public enum McsRate$RateEnum {
  

    R6D5("R6D5"),
    
    R13("R13"),
    
    R19D5("R19D5"),
    
    R26("R26"),
    
    R39("R39"),
    
    R52("R52"),
    
    R58D5("R58D5"),
    
    R65("R65"),
    
    R78("R78"),
    
    R87("R87");
    

    /**
     * Acts as the JSON key for each rate in both directions.
     */
    public String serialName;

    McsRate$RateEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<McsRate$RateEnum> {
    		@Override
    		public final McsRate$RateEnum read(JsonReader reader) throws IOException {
    			// If the token is a JSON number such as 13, nextString gives "13", which matches
    			// no constant because every name starts with "R".
    			String value = String.valueOf(reader.nextString());
    			
    			for (McsRate$RateEnum enumValue : McsRate$RateEnum.values()) {
    				// Case-sensitive scan over ten constants, so "R13" matches while "r13" does
    				// not.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// A rate string that is not listed returns null.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, McsRate$RateEnum value) throws IOException {
    			// R58D5 is written as the JSON string "R58D5".
    			out.value(value.serialName);
    		}
    }
}
