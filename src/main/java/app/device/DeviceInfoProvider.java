/*
 * Contract for reading basic device identity strings and resetting any state an implementation
 * keeps.
 */
package app.device;

public interface DeviceInfoProvider {
  String getManufacturer();
  String getModel();
  String getOsVersion();
  void reset();
}
