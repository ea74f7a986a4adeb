/*
 * Writes one error-level log line under the tag analytics-sk from a device-info state paired with
 * a battery state. Each half of the pair is kept only if it is the emitting variant; otherwise it
 * is treated as null. The line holds the device type, the description passed through
 * Utils.sha1Hex, bytes done and the battery level, in that order, separated by slashes.
 */
package app.main.events;

import android.util.Log;

import app.config.Support;
import app.state4.BatteryState;
import app.state4.DeviceInfoState;
import app.stats.Stats;
import app.status.StatusBatteryObject;
import app.util.Utils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class AnalyticsLogConsumer<T> implements Consumer<kotlin.Pair<? extends DeviceInfoState, ? extends BatteryState>> {

    public static final AnalyticsLogConsumer INSTANCE;

    static {
        INSTANCE = new AnalyticsLogConsumer<>();
    }

    public void accept(kotlin.Pair<? extends DeviceInfoState, ? extends BatteryState> pair) {
        Object deviceState = pair.getFirst();
        // Stays null unless the battery state is emitting and carries a status object. In that
        // case the final append writes the text null; otherwise Optional's own string form is
        // written, such as Optional[80] or Optional.empty.
        Optional<Integer> batteryLevel = null;
        DeviceInfoState.DeviceInfoEmitting available;
        // Non-emitting device states become null, so each later lookup can short-circuit instead
        // of casting again.
        if (deviceState instanceof DeviceInfoState.DeviceInfoEmitting) {
            available = (DeviceInfoState.DeviceInfoEmitting) deviceState;
        } else {
            available = null;
        }
        Object batteryState = pair.getSecond();
        BatteryState.BatteryEmitting emitting;
        if (batteryState instanceof BatteryState.BatteryEmitting) {
            emitting = (BatteryState.BatteryEmitting) batteryState;
        } else {
            emitting = null;
        }

        StringBuilder builder = Support.newBuilder(" / ");

        Stats typeInfo;
        String type;
        if (available != null && (typeInfo = available.deviceInfo) != null) {
            type = typeInfo.type;
        } else {
            type = null;
        }
        // A missing device state or device info appends the text null rather than failing.
        builder.append(type).append(" /  ");

        Stats descriptionInfo;
        String description;
        String hashedDescription;
        // Only a non-null description is hashed, and only the hash is logged, never the raw text.
        if (available != null && (descriptionInfo = available.deviceInfo) != null && (description = descriptionInfo.description) != null) {
            hashedDescription = Utils.sha1Hex(description);
        } else {
            hashedDescription = null;
        }
        builder.append(hashedDescription).append(" / ");

        Stats bytesInfo;
        Long bytesDone;
        if (available != null && (bytesInfo = available.deviceInfo) != null) {
            bytesDone = bytesInfo.bytesDone;
        } else {
            bytesDone = null;
        }
        builder.append(bytesDone).append(" / ");

        if (emitting != null) {
            StatusBatteryObject batteryStatus = emitting.batteryStatus;
            if (batteryStatus != null) {
                batteryLevel = batteryStatus.getBatteryLevel();
            }
        }
        Log.e("analytics-sk", builder.append(batteryLevel).toString());
    }
}
