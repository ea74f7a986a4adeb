package device;

/**
 * The controller's last sweep outcome, handed to SweepListener.onSweep.
 */
public final class SweepResult {
}
