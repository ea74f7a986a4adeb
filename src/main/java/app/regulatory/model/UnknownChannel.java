/*
 * Sentinel returned by the lookups on a miss: UNKNOWN band, number and center 0,
 * FrequencyConstants.NONE, 20 MHz. getInstance creates one instance lazily under the class lock,
 * and callers detect it with instanceof.
 */
package app.regulatory.model;

import com.sellenia.ess.model.FrequencyBand;

import app.strings.LocaleStrings;

import units.FrequencyConstants;

public final class UnknownChannel extends Channel {
    public static volatile UnknownChannel INSTANCE;

    public UnknownChannel() {
        super(FrequencyBand.UNKNOWN, 0, FrequencyConstants.NONE);
    }

    public static UnknownChannel getInstance() {
        synchronized (UnknownChannel.class) {
            if (INSTANCE == null) {
                INSTANCE = new UnknownChannel();
            }
        }
        return INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints a localized label, while getLabel still yields "-".
        return LocaleStrings.getString("UnknownChannel.label");
    }
}
