/*
 * Models grading as an idle singleton or an emitting case wrapping a non-null
 * ChannelCriteriaChecker.
 */
package app.state4;

import wifi.criteria.ChannelCriteriaChecker;

import runtime.NullSafety;

public abstract class GradingState {

    /**
     * equals, hashCode and toString all defer to gradingManager, so two wrappers match exactly
     * when NullSafety.areEqual accepts their checkers; the wrapper adds no identity of its own.
     */
    public static final class GradingEmitting extends GradingState {
        public final ChannelCriteriaChecker gradingManager;

        public GradingEmitting(ChannelCriteriaChecker channelCriteriaChecker) {
            NullSafety.checkNotNullParameter(channelCriteriaChecker, "gradingManager");
            this.gradingManager = channelCriteriaChecker;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GradingEmitting)) {
                return false;
            }
            GradingEmitting gradingEmitting = (GradingEmitting) other;
            if (NullSafety.areEqual(this.gradingManager, gradingEmitting.gradingManager)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.gradingManager.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(gradingManager=");
            sb2.append(this.gradingManager);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton with identity equality; only INSTANCE should be used.
     */
    public static final class GradingIdle extends GradingState {
        public static final GradingIdle INSTANCE = new GradingIdle();
    }
}
