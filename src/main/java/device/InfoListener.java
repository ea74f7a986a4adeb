package device;

public interface InfoListener {

  /**
   * Receives the device identity details as a BasicInfo value.
   */
  void onInfo(BasicInfo basicInfo);
}
