/*
 * Defines the events the requirement update sheet produces, which UpdateRequirementFragment merges
 * into one stream and turns into store intents. The two singletons stand for back and
 * outside-touch actions and are compared by identity. The two field events carry typed text with
 * its frequency band and compare by value, so equal input for the same band counts as the same
 * event.
 */
package app.requirement.profile;

import com.sellenia.ess.model.FrequencyBand;

import java.util.Objects;

public abstract class UpdateRequirementEvent {

    public static final class BackButtonClick extends UpdateRequirementEvent {
        /**
         * Sole shared instance; the fragment's subscriber handles it in its final branch, which
         * issues ResetStateIntent.
         */
        public static final BackButtonClick instance = new BackButtonClick();
    }

    public static final class OutsideTouch extends UpdateRequirementEvent {
        /**
         * Sole shared instance; with no equals override, the fragment's Objects.equals check
         * against it matches only this object.
         */
        public static final OutsideTouch instance = new OutsideTouch();
    }

    public static final class UpdateAdditionalDataField extends UpdateRequirementEvent {
        public final FrequencyBand frequencyBand;
        public final String value;

        public UpdateAdditionalDataField(String str, FrequencyBand frequencyBand) {
            super();
            this.value = str;
            this.frequencyBand = frequencyBand;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateAdditionalDataField)) {
                return false;
            }
            UpdateAdditionalDataField updateAdditionalDataField = (UpdateAdditionalDataField) obj;
            // Text is compared with Objects.equals, so two null values match; the band is compared
            // by reference.
            return Objects.equals(this.value, updateAdditionalDataField.value) && this.frequencyBand == updateAdditionalDataField.frequencyBand;
        }

        @Override
        public final int hashCode() {
            // Adds the band hash to the text hash times 31; for text "a", whose hash is 97, that
            // gives the band hash plus 3007.
            return this.frequencyBand.hashCode() + (this.value.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "UpdateAdditionalDataField(value=" + this.value + ", frequencyBand=" + this.frequencyBand + ')';
        }
    }

    /**
     * Same shape and equality as UpdateAdditionalDataField, but the fragment turns it into
     * ChangeFrequencyBandIntent rather than SetBandFilterIntent.
     */
    public static final class UpdateRequirementDataField extends UpdateRequirementEvent {
        public final FrequencyBand frequencyBand;
        public final String value;

        public UpdateRequirementDataField(String str, FrequencyBand frequencyBand) {
            super();
            this.value = str;
            this.frequencyBand = frequencyBand;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateRequirementDataField)) {
                return false;
            }
            UpdateRequirementDataField updateRequirementDataField = (UpdateRequirementDataField) obj;
            return Objects.equals(this.value, updateRequirementDataField.value) && this.frequencyBand == updateRequirementDataField.frequencyBand;
        }

        @Override
        public final int hashCode() {
            return this.frequencyBand.hashCode() + (this.value.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "UpdateRequirementDataField(value=" + this.value + ", frequencyBand=" + this.frequencyBand + ')';
        }
    }
}
