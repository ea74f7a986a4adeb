/*
 * A value key pairing a signal type with a device instance id, with equality and hashing over both
 * fields. The fields are public and mutable. Changing either one after the key is placed in a
 * hash-based collection changes its hash, and the entry can then no longer be found.
 */
package app.domain.interference;

import signal.types.SignalType;

import java.util.Objects;

public final class InterferenceDetectionEventIdentifier {
    public SignalType deviceType;

    public int instanceId;

    public InterferenceDetectionEventIdentifier(SignalType signalType, int devInstanceId) {
        this.deviceType = signalType;
        this.instanceId = devInstanceId;
    }

    @Override public boolean equals(Object o) {
        if(Objects.isNull(o)) return false;

        if(o.getClass() != InterferenceDetectionEventIdentifier.class) return false;

        InterferenceDetectionEventIdentifier otherId = (InterferenceDetectionEventIdentifier) o;
        // The device type is compared by reference, which holds for enum constants.
        return otherId.deviceType == this.deviceType &&
                otherId.instanceId == this.instanceId;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null deviceType makes this line throw NullPointerException, and toString fails the
        // same way.
        result = 31 * result + this.deviceType.ordinal();
        result = 31 * result + this.instanceId;

        return result;
    }

    @Override public String toString() {
        return "InterferenceDetectionEventIdentifier {" +
                "deviceType=" + this.deviceType.description + ", " +
                "instanceId=" + this.instanceId + "}";
    }
}
