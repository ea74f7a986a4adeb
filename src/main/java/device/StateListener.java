/*
 * Callback for link state changes; onDisconnected receives the DisconnectReason.
 */
package device;

public interface StateListener {

  void onConnected();

  void onDisconnected(DisconnectReason reason);
}
