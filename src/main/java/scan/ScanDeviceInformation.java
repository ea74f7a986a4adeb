package scan;

/**
 * Information on the scanning device that a spectrum analyzer description refers to.
 */
public final class ScanDeviceInformation {
}
