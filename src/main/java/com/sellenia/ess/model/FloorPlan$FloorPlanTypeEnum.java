/*
 * Gives floor-plan type values a JSON form built on serialName. Adapter writes that text out and
 * reads a string back by searching the five constants for equal text.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Binds Adapter to this enum, so Gson reads and writes it only as the plain serialName string.
 */
@JsonAdapter(FloorPlan$FloorPlanTypeEnum.Adapter.class)
public enum FloorPlan$FloorPlanTypeEnum {
  

    FSPL("FSPL"),
    
    INDOOR("INDOOR"),
    
    OUTDOOR("OUTDOOR"),
    
    MINE("MINE"),
    
    CUSTOM("CUSTOM");
    

    public String serialName;

    FloorPlan$FloorPlanTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        // Shares serialName with the adapter, so log output and JSON show the same text.
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<FloorPlan$FloorPlanTypeEnum> {
    		@Override
    		public final FloorPlan$FloorPlanTypeEnum read(JsonReader reader) throws IOException {
    			String value = String.valueOf(reader.nextString());
    			
    			for (FloorPlan$FloorPlanTypeEnum enumValue : FloorPlan$FloorPlanTypeEnum.values()) {
    				// Case matters: "INDOOR" returns INDOOR, but "Indoor" matches no constant.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// Any string outside the five names yields null, and the caller receives a missing
    			// value.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, FloorPlan$FloorPlanTypeEnum value) throws IOException {
    			out.value(value.serialName);
    		}
    }
}
