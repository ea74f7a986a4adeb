package app.usb;

/**
 * The controller's signal watcher; SignalListener reads it and does nothing more with it.
 */
public final class SignalMonitor {
}
