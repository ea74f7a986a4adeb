/*
 * Immutable value objects for four kinds of card, each a final nested subclass of Card that
 * carries its display data plus an int label returned by getLabel. Every subclass has a no-arg
 * constructor that passes a mask with all bits set, and a masked constructor. The top mask bit is
 * the only way the label gets a string resource; when it is clear the label stays 0. equals
 * compares every field including label, and hashCode folds the fields in the same order with
 * multiplier 31. toString prints each card as Name(field=value, ..., label=...), and
 * CardTypeMapper maps each subclass to a CardType singleton.
 */
package com.sellenia.analyzer.main;

import com.sellenia.analyzer.R;

import formatting.ToStrings;

import com.sellenia.ess.model.FrequencyBand;

import app.domain.interference.InterferenceDetectionEvent;

import java.util.ArrayList;

import app.model.Radio;

import app.spectrum.data.ChannelStatistics;

import text.StringBuilders;

import we.o_2;

/**
 * Base of the four card variants; its only contract is getLabel, whose value each subclass fixes
 * at construction.
 */
public abstract class Card {

    /**
     * Holds up to three radios and an offset; the no-arg form (mask 31 = bits 1, 2, 4, 8, 16)
     * leaves all radios null, offset 0 and label R.string.signal_quality.
     */
    public static final class SignalQualityCard extends Card {

        /**
         * String resource id when mask bit 16 is set, else 0; no constructor argument sets it
         * directly.
         */
        public final int label;
        public final Radio firstRadio;
        public final Radio secondRadio;
        public final Radio selectedRadio;
        public final int offset;

        public SignalQualityCard() {
            this(null, null, null, 0, 31);
        }

        // Each set bit in mask replaces the matching argument with its default.
        public SignalQualityCard(Radio firstRadio, Radio secondRadio, Radio selectedRadio, int offset, int mask) {
            Radio first = (mask & 1) != 0 ? null : firstRadio;
            Radio second = (mask & 2) != 0 ? null : secondRadio;
            Radio selected = (mask & 4) != 0 ? null : selectedRadio;
            int offsetValue = (mask & 8) != 0 ? 0 : offset;
            // Example: mask 16 keeps the four passed values and sets the label resource, while
            // mask 0 keeps them but leaves the label at 0.
            int labelValue = (mask & 16) != 0 ? R.string.signal_quality : 0;
            this.firstRadio = first;
            this.secondRadio = second;
            this.selectedRadio = selected;
            this.offset = offsetValue;
            this.label = labelValue;
        }

        @Override
        public int getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignalQualityCard)) {
                return false;
            }
            SignalQualityCard signalQualityCard = (SignalQualityCard) obj;
            if (!o_2.a(this.firstRadio, signalQualityCard.firstRadio)) {
                return false;
            }
            if (!o_2.a(this.secondRadio, signalQualityCard.secondRadio)) {
                return false;
            }
            if (!o_2.a(this.selectedRadio, signalQualityCard.selectedRadio)) {
                return false;
            }
            if (this.offset != signalQualityCard.offset) {
                return false;
            }
            return this.label == signalQualityCard.label;
        }

        @Override
        public int hashCode() {
            Radio first = this.firstRadio;
            int selectedHash = 0;
            int firstHash = (first == null ? 0 : first.hashCode()) * 31;
            Radio second = this.secondRadio;
            int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
            Radio selected = this.selectedRadio;
            if (selected != null) {
                selectedHash = selected.hashCode();
            }
            return Integer.hashCode(this.label) + ((Integer.hashCode(this.offset) + (secondHash + selectedHash) * 31) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("SignalQuality(firstRadio=");
            builder.append(this.firstRadio);
            builder.append(", secondRadio=");
            builder.append(this.secondRadio);
            builder.append(", selectedRadio=");
            builder.append(this.selectedRadio);
            builder.append(", offset=");
            builder.append(this.offset);
            builder.append(", label=");
            return ToStrings.finish(builder, this.label, ')');
        }
    }

    /**
     * Holds the connection flag, a selected radio and a list of interference events; the no-arg
     * form (mask 15) gives false, null, a new empty list and label R.string.interferers.
     */
    public static final class InterferersCard extends Card {

        public final int label;
        public final boolean isSKConnected;
        public final Radio selectedRadio;
        /**
         * Keeps the list reference passed in, so later changes to that list show up in this card's
         * equals, hashCode and toString.
         */
        public final ArrayList<InterferenceDetectionEvent> interferenceData;

        public InterferersCard() {
            this(false, null, null, 15);
        }

        // Each set bit in mask replaces the matching argument with its default.
        public InterferersCard(boolean isSKConnected, Radio selectedRadio, ArrayList interferenceData, int mask) {
            boolean connected = (mask & 1) != 0 ? false : isSKConnected;
            Radio radio = (mask & 2) != 0 ? null : selectedRadio;
            // Bit 4 gives each card its own new empty list rather than one shared between cards.
            ArrayList<InterferenceDetectionEvent> data = (mask & 4) != 0 ? new ArrayList<>() : interferenceData;
            int labelValue = (mask & 8) != 0 ? R.string.interferers : 0;
            // Runs after the default is applied, so with bit 4 set a null list argument never
            // reaches this call.
            o_2.f(data, "interferenceData");
            this.isSKConnected = connected;
            this.selectedRadio = radio;
            this.interferenceData = data;
            this.label = labelValue;
        }

        @Override
        public int getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterferersCard)) {
                return false;
            }
            InterferersCard interferersCard = (InterferersCard) obj;
            if (this.isSKConnected != interferersCard.isSKConnected) {
                return false;
            }
            if (!o_2.a(this.selectedRadio, interferersCard.selectedRadio)) {
                return false;
            }
            if (!o_2.a(this.interferenceData, interferersCard.interferenceData)) {
                return false;
            }
            return this.label == interferersCard.label;
        }

        @Override
        public int hashCode() {
            int connectedHash = this.isSKConnected ? 1 : 0;
            int result = connectedHash * 31;
            Radio radio = this.selectedRadio;
            return Integer.hashCode(this.label) + ((this.interferenceData.hashCode() + ((result + (radio == null ? 0 : radio.hashCode())) * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("Interferers(isSKConnected=");
            builder.append(this.isSKConnected);
            builder.append(", selectedRadio=");
            builder.append(this.selectedRadio);
            builder.append(", interferenceData=");
            builder.append(this.interferenceData);
            builder.append(", label=");
            return ToStrings.finish(builder, this.label, ')');
        }
    }

    /**
     * Holds a nullable ping, a stopped flag, a frequency band and the connection flag; the no-arg
     * form (mask 31) gives null, false, null, false and label R.string.connectivity.
     */
    public static final class ConnectivityCard extends Card {

        public final int label;
        /**
         * Boxed so it can be null, which is also its default under mask bit 1.
         */
        public final Integer ping;
        public final boolean isPingStopped;
        public final FrequencyBand frequencyBand;
        public final boolean isSKConnected;

        public ConnectivityCard() {
            this(null, false, null, false, 31);
        }

        // Each set bit in mask replaces the matching argument with its default.
        public ConnectivityCard(Integer ping, boolean isPingStopped, FrequencyBand frequencyBand, boolean isSKConnected, int mask) {
            Integer pingValue = (mask & 1) != 0 ? null : ping;
            boolean stopped = (mask & 2) != 0 ? false : isPingStopped;
            FrequencyBand band = (mask & 4) != 0 ? null : frequencyBand;
            boolean connected = (mask & 8) != 0 ? false : isSKConnected;
            int labelValue = (mask & 16) != 0 ? R.string.connectivity : 0;
            this.ping = pingValue;
            this.isPingStopped = stopped;
            this.frequencyBand = band;
            this.isSKConnected = connected;
            this.label = labelValue;
        }

        @Override
        public int getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectivityCard)) {
                return false;
            }
            ConnectivityCard connectivityCard = (ConnectivityCard) obj;
            if (!o_2.a(this.ping, connectivityCard.ping)) {
                return false;
            }
            if (this.isPingStopped != connectivityCard.isPingStopped) {
                return false;
            }
            // The band is compared by reference with !=, unlike ping, which goes through o_2.a.
            if (this.frequencyBand != connectivityCard.frequencyBand) {
                return false;
            }
            if (this.isSKConnected != connectivityCard.isSKConnected) {
                return false;
            }
            return this.label == connectivityCard.label;
        }

        @Override
        public int hashCode() {
            Integer pingValue = this.ping;
            int bandHash = 0;
            int pingHash = (pingValue == null ? 0 : pingValue.hashCode()) * 31;
            int stoppedHash = (pingHash + (this.isPingStopped ? 1 : 0)) * 31;
            FrequencyBand band = this.frequencyBand;
            if (band != null) {
                bandHash = band.hashCode();
            }
            int withBand = (stoppedHash + bandHash) * 31;
            int connectedHash = this.isSKConnected ? 1 : 0;
            return Integer.hashCode(this.label) + ((withBand + connectedHash) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("Connectivity(ping=");
            builder.append(this.ping);
            builder.append(", isPingStopped=");
            builder.append(this.isPingStopped);
            builder.append(", frequencyBand=");
            builder.append(this.frequencyBand);
            builder.append(", isSKConnected=");
            builder.append(this.isSKConnected);
            builder.append(", label=");
            return ToStrings.finish(builder, this.label, ')');
        }
    }

    /**
     * Wraps one ChannelStatistics; the no-arg form (mask 3) gives null statistics and label
     * R.string.channel_quality.
     */
    public static final class ChannelQualityCard extends Card {

        public final int label;
        public final ChannelStatistics selectedNetworkStatistics;

        public ChannelQualityCard() {
            this(null, 3);
        }

        // Each set bit in mask replaces the matching argument with its default.
        public ChannelQualityCard(ChannelStatistics channelStatistics, int mask) {
            channelStatistics = (mask & 1) != 0 ? null : channelStatistics;
            int labelValue = (mask & 2) != 0 ? R.string.channel_quality : 0;
            this.selectedNetworkStatistics = channelStatistics;
            this.label = labelValue;
        }

        @Override
        public int getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelQualityCard)) {
                return false;
            }
            ChannelQualityCard channelQualityCard = (ChannelQualityCard) obj;
            if (!o_2.a(this.selectedNetworkStatistics, channelQualityCard.selectedNetworkStatistics)) {
                return false;
            }
            return this.label == channelQualityCard.label;
        }

        @Override
        public int hashCode() {
            ChannelStatistics channelStatistics = this.selectedNetworkStatistics;
            return Integer.hashCode(this.label) + ((channelStatistics == null ? 0 : channelStatistics.hashCode()) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("ChannelQuality(selectedNetworkStatistics=");
            builder.append(this.selectedNetworkStatistics);
            builder.append(", label=");
            return ToStrings.finish(builder, this.label, ')');
        }
    }

    /**
     * Returns the string resource id the card was built with, or 0 when its constructor mask left
     * the label bit clear.
     */
    public abstract int getLabel();
}
