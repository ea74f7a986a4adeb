/*
 * Models requirement checks as an idle singleton or an emitting case holding a list of Requirement
 * and Boolean pairs.
 */
package app.state4;

import com.sellenia.ess.model.Requirement;

import java.util.List;

import runtime.NullSafety;
import kotlin.Pair;

public abstract class RequirementState {

    public static final class RequirementsEmitting extends RequirementState {
        public final List<Pair<Requirement, Boolean>> requirements;

        /**
         * Accepts a list of any Requirement subtype and casts it unchecked to the field's type.
         * The list itself is stored, not copied, so the field is for reading only: an add through
         * it would skip the caller's element type.
         */
        public RequirementsEmitting(List<? extends Pair<? extends Requirement, Boolean>> list) {
            NullSafety.checkNotNullParameter(list, "requirements");
            this.requirements = (List<Pair<Requirement, Boolean>>) (List) list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequirementsEmitting)) {
                return false;
            }
            RequirementsEmitting requirementsEmitting = (RequirementsEmitting) other;
            if (NullSafety.areEqual(this.requirements, requirementsEmitting.requirements)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.requirements.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(requirements=");
            sb2.append(this.requirements);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton with identity equality.
     */
    public static final class RequirementsIdle extends RequirementState {
        public static final RequirementsIdle INSTANCE = new RequirementsIdle();
    }
}
