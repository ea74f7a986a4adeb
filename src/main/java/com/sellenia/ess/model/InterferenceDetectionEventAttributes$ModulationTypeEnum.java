/*
 * Reads and writes interference modulation types as JSON strings equal to the constant names. A
 * Gson adapter scans the twelve constants to resolve incoming text and writes each constant's
 * serialName.
 */
package com.sellenia.ess.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(InterferenceDetectionEventAttributes$ModulationTypeEnum.Adapter.class)
public enum InterferenceDetectionEventAttributes$ModulationTypeEnum {
  

    /**
     * Read picks UNKNOWN only when the input text is literally "UNKNOWN"; other unmatched text
     * does not fall back to it.
     */
    UNKNOWN("UNKNOWN"),
    
    TONE("TONE"),
    
    VIDEO_GENERIC("VIDEO_GENERIC"),
    
    VIDEO_NTSC("VIDEO_NTSC"),
    
    VIDEO_PAL("VIDEO_PAL"),
    
    AM("AM"),
    
    FM("FM"),
    
    FSK("FSK"),
    
    QAM("QAM"),
    
    OFDM("OFDM"),
    
    CHIRP("CHIRP"),
    
    PSK("PSK");
    

    /**
     * Text key shared by read, write and toString.
     */
    public String serialName;

    InterferenceDetectionEventAttributes$ModulationTypeEnum(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.serialName);
    }
    
    public static class Adapter extends TypeAdapter<InterferenceDetectionEventAttributes$ModulationTypeEnum> {
    		@Override
    		public final InterferenceDetectionEventAttributes$ModulationTypeEnum read(JsonReader reader) throws IOException {
    			// Takes the next JSON token as text, consuming it from the reader.
    			String value = String.valueOf(reader.nextString());
    			
    			for (InterferenceDetectionEventAttributes$ModulationTypeEnum enumValue : InterferenceDetectionEventAttributes$ModulationTypeEnum.values()) {
    				// Matching is whole-string and case-sensitive, so "OFDM" resolves while "Ofdm"
    				// does not.
    				if (String.valueOf(enumValue.serialName).equals(value)) {
    					return enumValue;
    				}
    			}
    			// A modulation string outside the list, such as "GFSK", returns null rather than
    			// UNKNOWN.
    			return null;
    		}
    		@Override
    		public final void write(JsonWriter out, InterferenceDetectionEventAttributes$ModulationTypeEnum value) throws IOException {
    			// Emits the constant's text directly, for example QAM as "QAM".
    			out.value(value.serialName);
    		}
    }
}
