/*
 * Defines the user actions of the analyzer screen as subclasses of one abstract event type.
 * ClearAllClick and RefreshClick carry no data and are used through their INSTANCE singletons;
 * they have no equals override, so they compare by identity. ClearListClick and FrequencyBandClick
 * carry a FrequencyBand, and InterferenceListItemClick carries an InterferenceDetectionEvent.
 * These three are value classes whose equals, hashCode and toString come from that one field.
 */
package app.events;

import app.config.Support;

import app.domain.interference.InterferenceDetectionEvent;

import com.sellenia.ess.model.FrequencyBand;

import we.o_2;

public abstract class AnalyzerEvent {
    public static final class ClearAllClick extends AnalyzerEvent {
        public static final ClearAllClick INSTANCE = new ClearAllClick();
    }
    
    public static final class ClearListClick extends AnalyzerEvent {
        public final FrequencyBand band;
        
        public ClearListClick(FrequencyBand band) {
            this.band = band;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClearListClick)) {
                return false;
            }
            // The band is compared with ==, so two events are equal only when they hold the same
            // FrequencyBand reference.
            return this.band == ((ClearListClick) other).band;
        }
        
        public int hashCode() {
            // hashCode calls band.hashCode() directly and the constructor does not check band, so
            // band must be non-null before the event is hashed.
            return this.band.hashCode();
        }
        
        public String toString() {
            return Support.stringBuilder("ClearListClick(band=").append(this.band).append(')').toString();
        }
    }
    
    public static final class RefreshClick extends AnalyzerEvent {
        public static final RefreshClick INSTANCE = new RefreshClick();
    }
    
    public static final class FrequencyBandClick extends AnalyzerEvent {
        public final FrequencyBand band;
        
        public FrequencyBandClick(FrequencyBand band) {
            this.band = band;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FrequencyBandClick)) {
                return false;
            }
            // The instanceof check means a FrequencyBandClick never equals a ClearListClick, even
            // when both hold the same band.
            return this.band == ((FrequencyBandClick) other).band;
        }
        
        public int hashCode() {
            return this.band.hashCode();
        }
        
        public String toString() {
            return Support.stringBuilder("FrequencyBandClick(band=").append(this.band).append(')').toString();
        }
    }
    
    public static final class InterferenceListItemClick extends AnalyzerEvent {
        public final InterferenceDetectionEvent interferenceEvent;
        
        public InterferenceListItemClick(InterferenceDetectionEvent interferenceEvent) {
            this.interferenceEvent = interferenceEvent;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InterferenceListItemClick)) {
                return false;
            }
            return o_2.a(this.interferenceEvent, ((InterferenceListItemClick) other).interferenceEvent);
        }
        
        public int hashCode() {
            // As with band above, interferenceEvent must be non-null for hashCode to work.
            return this.interferenceEvent.hashCode();
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InterferenceListItemClick(interferenceEvent=");
            sb.append(this.interferenceEvent);
            sb.append(')');
            return sb.toString();
        }
    }
}
