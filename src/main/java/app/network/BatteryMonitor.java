package app.network;

/**
 * Built with no arguments. ProviderModule registers it; nothing in the app looks it up or calls it
 * yet.
 */
public final class BatteryMonitor {
}
