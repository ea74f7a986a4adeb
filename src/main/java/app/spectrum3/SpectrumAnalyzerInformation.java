/*
 * Records an analyzer's model, vendor, firmware and serial, plus an optional scan device it
 * belongs to. All five fields are final and set once in the constructor. equals and hashCode
 * compare all five, treating two null strings as equal.
 */
package app.spectrum3;

import java.util.Optional;
import scan.ScanDeviceInformation;

public final class SpectrumAnalyzerInformation {

    public final String modelName;
    public final String vendorName;
    public final String firmware;
    public final String serial;
    /**
     * This Optional lets an analyzer exist without a scan device. It must itself be non-null,
     * because toString calls isPresent on it.
     */
    public final Optional<ScanDeviceInformation> scanDevice;

    /**
     * The constructor stores each argument as given, with no null checks; a null serial is
     * accepted and shows as <UNKNOWN> in toString.
     */
    public SpectrumAnalyzerInformation(String model, String vendorName, String firmware, String serial,
                                       Optional<ScanDeviceInformation> scanDevice) {
        super();
        this.modelName = model;
        this.vendorName = vendorName;
        this.firmware = firmware;
        this.serial = serial;
        this.scanDevice = scanDevice;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((modelName == null) ? 0 : modelName.hashCode());
        result = prime * result + ((vendorName == null) ? 0 : vendorName.hashCode());
        result = prime * result + ((firmware == null) ? 0 : firmware.hashCode());
        result = prime * result + ((serial == null) ? 0 : serial.hashCode());
        // Optional hashes as its value's hash, or 0 when empty, so an empty scanDevice hashes the
        // same as a null one.
        result = prime * result + ((scanDevice == null) ? 0 : scanDevice.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SpectrumAnalyzerInformation other = (SpectrumAnalyzerInformation) obj;
        if (modelName == null) {
            if (other.modelName != null)
                return false;
        } else if (!modelName.equals(other.modelName))
            return false;
        if (vendorName == null) {
            if (other.vendorName != null)
                return false;
        } else if (!vendorName.equals(other.vendorName))
            return false;
        if (firmware == null) {
            if (other.firmware != null)
                return false;
        } else if (!firmware.equals(other.firmware))
            return false;
        if (serial == null) {
            if (other.serial != null)
                return false;
        } else if (!serial.equals(other.serial))
            return false;
        // An empty Optional and a null field still compare unequal here, even though they hash the
        // same; equal hashes do not require equality.
        if (scanDevice == null) {
            if (other.scanDevice != null)
                return false;
        } else if (!scanDevice.equals(other.scanDevice))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Only serial and scanDevice get placeholder text; a null modelName, vendorName or
        // firmware prints as the word null.
        return "SpectrumAnalyzerInformation " +
                "[modelName=" + modelName +
                ", vendorName=" + vendorName +
                ", firmware=" + firmware +
                ", serial=" + ((serial == null) ? "<UNKNOWN>" : serial) +
                ", scanDevice: " + ((scanDevice.isPresent()) ? scanDevice.get().toString() : "<UNDEFINED>") + "]";
    }
}
