/*
 * Mutable per-channel statistics record holding the channel, SSID and radio counts, strong-radio
 * count, noise level, utilization and the radios list. The masked constructor fills omitted values
 * with defaults, and DEFAULT and the no-argument constructor pass mask 127 to default all of them.
 * equals, hashCode and toString cover those seven fields only, leaving out the utilization split
 * and interferers.
 */
package app.spectrum.data;

import com.sellenia.ess.model.FrequencyBand;
import app.model.Radio;
import app.regulatory.model.Channel;
import app.regulatory.model.UnknownChannel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChannelStatistics {
    /**
     * Mask 127 sets bits 1 through 64, so every passed argument is discarded: UnknownChannel,
     * counts of -1, band-based noise, zero utilization and an empty radio list.
     */
    public static final ChannelStatistics DEFAULT = new ChannelStatistics(null, 0, 0, (byte) 0, 0.0d, 127);
    public Channel channel;
    public int ssidCount;
    public int radioCount;
    public int strongRadioCount;
    public byte noiseLevel;
    public double utilizationLevel;
    public List<Radio> radios;
    // Utilization split and interferer count; the relayer copies them from each new batch.
    public double wifiUtilization, nonWifiUtilization;
    public int interferers;

    // Bits of mask select which arguments are replaced by their defaults.
    public ChannelStatistics(Channel type, int ssidCount, int radioCount, byte noiseLevel, double utilizationLevel, int mask) {
        // The channel default must be applied first, because the bit-16 branch reads the band of
        // the final channel.
        if ((mask & 1) != 0) {
            type = UnknownChannel.getInstance();
            Intrinsics.checkNotNullExpressionValue(type, "getInstance()");
        }
        // Bits 2 and 4 replace the SSID and radio counts with -1; bit 8 is never tested.
        ssidCount = (mask & 2) != 0 ? -1 : ssidCount;
        radioCount = (mask & 4) != 0 ? -1 : radioCount;
        if ((mask & 16) != 0) {
            FrequencyBand frequencyBand = type.band;
            Intrinsics.checkNotNullExpressionValue(frequencyBand, "channel.frequencyBand");
            // The noise default follows the band's enum position: ordinal 0 gives -90, ordinals 1
            // and 2 give -95, and any other gives -101.
            int ordinal = frequencyBand.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    noiseLevel = -101;
                } else {
                    noiseLevel = -95;
                }
            } else {
                noiseLevel = -90;
            }
        }
        if ((mask & 32) != 0) {
            utilizationLevel = 0.0d;
        }
        // The radio list is created only under bit 64; without that bit it stays null and the
        // check below throws, so callers must set bit 64.
        ArrayList<Radio> arrayList = (mask & 64) != 0 ? new ArrayList<>() : null;
        Intrinsics.checkNotNullParameter(type, "channel");
        Intrinsics.checkNotNullParameter(arrayList, "radios");
        this.channel = type;
        this.ssidCount = ssidCount;
        this.radioCount = radioCount;
        // strongRadioCount has no parameter and always starts at 0.
        this.strongRadioCount = 0;
        this.noiseLevel = noiseLevel;
        this.utilizationLevel = utilizationLevel;
        this.radios = arrayList;
    }

    public ChannelStatistics() {
        this(null, 0, 0, (byte) 0, 0.0d, 127);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelStatistics)) {
            return false;
        }
        ChannelStatistics channelStatistics = (ChannelStatistics) obj;
        if (!Intrinsics.areEqual(this.channel, channelStatistics.channel)) {
            return false;
        }
        if (this.ssidCount != channelStatistics.ssidCount) {
            return false;
        }
        if (this.radioCount != channelStatistics.radioCount) {
            return false;
        }
        if (this.strongRadioCount != channelStatistics.strongRadioCount) {
            return false;
        }
        if (this.noiseLevel != channelStatistics.noiseLevel) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.utilizationLevel, channelStatistics.utilizationLevel) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radios, channelStatistics.radios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31, matching the fields
        // equals compares.
        return this.radios.hashCode() + ((Double.hashCode(this.utilizationLevel) + ((Byte.hashCode(this.noiseLevel) + ((Integer.hashCode(this.strongRadioCount) + ((Integer.hashCode(this.radioCount) + ((Integer.hashCode(this.ssidCount) + (this.channel.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelStatistics(");
        sb.append("channel=");
        sb.append(this.channel);
        sb.append(", ");
        sb.append("ssidCount=");
        sb.append(this.ssidCount);
        sb.append(", ");
        sb.append("radioCount=");
        sb.append(this.radioCount);
        sb.append(", ");
        sb.append("strongRadioCount=");
        sb.append(this.strongRadioCount);
        sb.append(", ");
        sb.append("noiseLevel=");
        sb.append(this.noiseLevel);
        sb.append(", ");
        sb.append("utilizationLevel=");
        sb.append(this.utilizationLevel);
        sb.append(", ");
        sb.append("radios=");
        sb.append(this.radios);
        sb.append(')');
        return sb.toString();
    }
}
