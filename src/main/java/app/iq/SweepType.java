/*
 * Two stateless singleton sweep variants, StepSweep and LinearSweep, which compare by identity
 * because no class here overrides equals.
 */
package app.iq;

public abstract class SweepType {

    public static final class StepSweep extends SweepType {
        public static final StepSweep INSTANCE = new StepSweep();
    }

    public static final class LinearSweep extends SweepType {
        public static final LinearSweep INSTANCE = new LinearSweep();
    }
}
