/*
 * Screen states for the requirement profile screen. Open, Loading, Reset, Discard and Submit are
 * payload-free singletons compared by identity; DeleteInitiated carries a requirement id string
 * and ScreenError carries a Throwable, both with value equality on that single field.
 */
package requirements.profile;

import app.config.Support;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequirementProfileScreenState {

    /**
     * Singletons are reached through INSTANCE and compared by reference.
     */
    public static final class Open extends RequirementProfileScreenState {
        public static final Open INSTANCE = new Open();
    }

    public static final class DeleteInitiated extends RequirementProfileScreenState {
        public final String requirementId;

        public DeleteInitiated(String requirementId) {
            this.requirementId = requirementId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteInitiated)) {
                return false;
            }
            return Intrinsics.areEqual(this.requirementId, ((DeleteInitiated) other).requirementId);
        }

        public int hashCode() {
            // Hashes requirementId directly, so a null id cannot be hashed even though equals
            // accepts it.
            return this.requirementId.hashCode();
        }

        public String toString() {
            StringBuilder sb = Support.newBuilder("DeleteInitiated(requirementId=");
            return Support.appendAndClose(sb, this.requirementId, ')');
        }
    }

    public static final class Loading extends RequirementProfileScreenState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class ScreenError extends RequirementProfileScreenState {
        public final Throwable throwable;

        public ScreenError(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenError)) {
                return false;
            }
            // Throwable does not override equals, so two ScreenError values are equal only when
            // they hold the same Throwable object, or both hold null.
            return Intrinsics.areEqual(this.throwable, ((ScreenError) obj).throwable);
        }

        public int hashCode() {
            // Uses the Throwable's identity hash, which matches the identity-based equality above.
            return this.throwable.hashCode();
        }

        public String toString() {
            // Output begins with ShowError(throwable=, so logs show this case under that label,
            // distinct from the effect's ShowError(error= text.
            StringBuilder sb = Support.newBuilder("ShowError(throwable=");
            sb.append(this.throwable);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Reset extends RequirementProfileScreenState {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Discard extends RequirementProfileScreenState {
        public static final Discard INSTANCE = new Discard();
    }

    public static final class Submit extends RequirementProfileScreenState {
        public static final Submit INSTANCE = new Submit();
    }
}
