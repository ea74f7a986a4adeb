/*
 * Turns the numeric device type codes 1 to 24 into text in two styles, a readable label and an
 * enum-style identifier, and turns a two-value variable kind into text. It also gives the message
 * classes one shared way to print an Optional followed by the label of the next field. Through the
 * f_2 interface it hands component container lookups to FirebaseInstallationsRegistrar.
 */
package spectrum.event;

import bd.f_2;

import bd.t_2;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.spectrum.AppUtils;

import util.BitUtil;

import java.util.Optional;

/**
 * Maps spectrum device type constants to display names.
 */
public final class DeviceTypeNames implements f_2 {

    /**
     * Codes 1 to 24 give readable labels, e.g. 13 gives "Wi-Fi"; deviceTypeEnumName uses the same
     * numbering.
     */
    public static String describeDeviceType(int type) {
        switch (type) {
            case 1: return "Unknown";
            case 2: return "Bluetooth pico";
            case 3: return "Bluetooth";
            case 4: return "BLE";
            case 5: return "Cordless phone";
            case 6: return "Legacy Wi-Fi";
            case 7: return "Frequency hopper";
            case 8: return "Frequency hopper (aperiodic)";
            case 9: return "Generic continuous";
            case 10: return "TDD device";
            case 11: return "TDD device (aperiodic)";
            case 12: return "ZigBee";
            case 13: return "Wi-Fi";
            case 14: return "Microwave oven";
            case 15: return "Jammer";
            case 16: return "Radar";
            case 17: return "Game controller";
            case 18: return "Remote control";
            case 19: return "Baby monitor";
            case 20: return "Wireless headset";
            case 21: return "Intercom";
            case 22: return "Camera";
            case 23: return "Lapel microphone";
            case 24: return "Debug";
            default: throw null;
        }
    }

    /**
     * Takes the same codes as describeDeviceType but returns identifiers, e.g. 13 gives "Wifi";
     * any other code returns the four-letter text "null", not a null reference, so the result can
     * be printed without a check.
     */
    public static String deviceTypeEnumName(int type) {
        switch (type) {
            case 1: return "Unknown";
            case 2: return "BluetoothPiconet";
            case 3: return "BluetoothInquiry";
            case 4: return "BluetoothLowEnergy";
            case 5: return "DECTPhone";
            case 6: return "FH802_11";
            case 7: return "GenericFrequencyHopper";
            case 8: return "AperiodicFrequencyHopper";
            case 9: return "Continuous";
            case 10: return "TDDPeriodic";
            case 11: return "TDDAperiodic";
            case 12: return "ZIGBEENetwork";
            case 13: return "Wifi";
            case 14: return "MicrowaveOven";
            case 15: return "Jammer";
            case 16: return "RadarTone";
            case 17: return "GameController";
            case 18: return "RcController";
            case 19: return "BabyMonitor";
            case 20: return "Headset";
            case 21: return "Intercom";
            case 22: return "VideoCamera";
            case 23: return "Lavalier";
            case 24: return "Hidden";
            default: return "null";
        }
    }

    /**
     * 1 gives "LITERAL", 2 gives "VARIABLE", and anything else gives the text "null".
     */
    public static String describeVariableType(int type) {
        switch (type) {
            case 1: return "LITERAL";
            case 2: return "VARIABLE";
            default: return "null";
        }
    }

    /**
     * Appends the formatted value and then the suffix, which callers use to open the next field,
     * e.g. the value followed by ", bandwidth=".
     */
    public static void appendOptionalField(Optional<?> value, StringBuilder builder, String suffix) {
        builder.append(AppUtils.formatOptional(value)).append(suffix);
    }

    /**
     * Works like appendOptionalField but also returns everything the builder holds so far, not
     * just the part appended here.
     */
    public static String appendOptionalToString(Optional<?> value, StringBuilder builder, String suffix) {
        builder.append(AppUtils.formatOptional(value)).append(suffix);
        return builder.toString();
    }

    /**
     * 24 equals the number of device type codes named by the two switches above.
     */
    public static int[] _values() {
        return BitUtil.values(24);
    }

    @Override
    public Object i(t_2 componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
