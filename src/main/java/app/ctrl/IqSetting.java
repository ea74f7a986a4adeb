/*
 * Holds one IQ capture setting with a centre frequency, dwell time and optional gain. It is nested
 * inside SpecAnConfig through that class's iqSettings entry, has no id, type or subtype, and does
 * not extend BaseMessage.
 */
package app.ctrl;

import app.config.Support;
import app.protocol.EspData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class IqSetting  {
    public static final Map<Integer, EspData> datas;

    static {
        final HashMap<Integer, EspData> newMap = new HashMap<>();
        Support.putOption(4, "centerFreq", true, newMap, 16);
        Support.putOption(4, "dwellTime", true, newMap, 17);
        // gainSetting is the only entry passed false here, and it is the only field held as a
        // Short.
        Support.putOption(2, "gainSetting", false, newMap,18);
        datas = Collections.unmodifiableMap(newMap);
    }

    public Optional<Long> centerFreq = Optional.empty();
    public Optional<Long> dwellTime = Optional.empty();
    public Optional<Short> gainSetting = Optional.empty();

    public Optional<Long> getCenterFreq() {
        return this.centerFreq;
    }

    public Optional<Long> getDwellTime() {
        return this.dwellTime;
    }

    public Optional<Short> getGainSetting() {
        return this.gainSetting;
    }

    public void setCenterFreq(final long centerFreq) {
        this.centerFreq = Optional.of(centerFreq);
    }

    public void setDwellTime(final long dwellTime) {
        this.dwellTime = Optional.of(dwellTime);
    }

    public void setGainSetting(final short gainSetting) {
        this.gainSetting = Optional.of(gainSetting);
    }

    @Override
    public final String toString() {
        // Unlike the other classes, this appends each Optional itself, so Optional.toString shows
        // up in the text. For example, with only centerFreq set to 2400 the fields read
        // centerFreq=Optional[2400], dwellTime=Optional.empty, gainSetting=Optional.empty after
        // the prefix.
        final StringBuilder sb = Support.newBuilder("IQSetting{centerFreq=");
        sb.append(this.centerFreq);
        sb.append(", dwellTime=");
        sb.append(this.dwellTime);
        sb.append(", gainSetting=");
        sb.append(this.gainSetting);
        sb.append('}');
        return sb.toString();
    }
}
