/*
 * Reasons a device link can end, handed to StateListener.onDisconnected.
 */
package device;

public enum DisconnectReason {
  REASON_UNKNOWN,
  REASON_DISCONNECT_BY_USER,
  REASON_SK_NOT_FOUND,
  REASON_MANUAL,
  REASON_OVERHEAT,
  REASON_UPDATE,
  REASON_LOW_BATTERY,
  REASON_SOCKET_CLOSED,
  REASON_DETACHED
}
