/*
 * Effect values for the requirement profile list. The seven singleton cases carry no data and,
 * having no equals override, compare by identity through their INSTANCE fields; ShowError and
 * UpdateDone each carry one payload and define value equality, hashing and a data-class style
 * toString.
 */
package requirements.profile;

import app.config.Support;

import app.requirement.RequirementData;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequirementProfileListEffect {

    /**
     * Singletons are meant to be used through INSTANCE; the implicit public constructor still
     * allows new objects, which would not equal INSTANCE.
     */
    public static final class Cancel extends RequirementProfileListEffect {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Close extends RequirementProfileListEffect {
        public static final Close INSTANCE = new Close();
    }

    public static final class Dismiss extends RequirementProfileListEffect {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Edit extends RequirementProfileListEffect {
        public static final Edit INSTANCE = new Edit();
    }

    public static final class Refresh extends RequirementProfileListEffect {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends RequirementProfileListEffect {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Save extends RequirementProfileListEffect {
        public static final Save INSTANCE = new Save();
    }

    public static final class ShowError extends RequirementProfileListEffect {
        public final String error;

        public ShowError(String error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowError)) {
                return false;
            }
            // Compares only the message text through areEqual, which handles null, so two distinct
            // ShowError objects with equal strings are equal.
            return Intrinsics.areEqual(this.error, ((ShowError) other).error);
        }

        /**
         * Hashes the message string directly, so a ShowError holding a null error cannot be
         * hashed.
         */
        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            StringBuilder sb = Support.newBuilder("ShowError(error=");
            return Support.appendAndClose(sb, this.error, ')');
        }
    }

    public static final class UpdateDone extends RequirementProfileListEffect {
        /**
         * dataModified may be null; hashCode maps null to 0 and toString prints it as the text
         * null.
         */
        public final RequirementData dataModified;

        public UpdateDone(RequirementData requirementData) {
            this.dataModified = requirementData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateDone)) {
                return false;
            }
            return Intrinsics.areEqual(this.dataModified, ((UpdateDone) other).dataModified);
        }

        public int hashCode() {
            RequirementData requirementData = this.dataModified;
            // A null payload hashes to 0, consistent with equals, which treats two null payloads
            // as equal.
            if (requirementData == null) {
                return 0;
            }
            return requirementData.hashCode();
        }

        public String toString() {
            StringBuilder sb = Support.newBuilder("UpdateDone(dataModified=");
            sb.append(this.dataModified);
            sb.append(')');
            return sb.toString();
        }
    }
}
