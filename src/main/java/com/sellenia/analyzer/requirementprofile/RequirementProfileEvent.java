/*
 * Defines the events that the profile list sends to its processor. Events about one profile carry
 * the profile's id as a String and compare by that id alone, and their toString has the form
 * Name(requirementId=...). DismissClick and NewProfileClick carry no data and are singletons
 * exposed under two field names. The list adapter's click mappers build DeleteProfileClick and
 * SelectProfile from the row's requirement id.
 */
package com.sellenia.analyzer.requirementprofile;

import app.config.Support;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequirementProfileEvent {

    // Delete requirement profile
    public static final class DeleteProfileClick extends RequirementProfileEvent {
        /**
         * Holds the text of Requirement.getId().toString(). The constructor does not check it, but
         * hashCode dereferences it, so callers pass a non-null id.
         */
        public final String requirementId;

        public DeleteProfileClick(String str) {
            this.requirementId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps a DeleteProfileClick from equalling a SelectProfile or a
            // DeleteConfirmClick with the same id, even though all three hold only an id.
            if (!(obj instanceof DeleteProfileClick)) {
                return false;
            }
            DeleteProfileClick deleteProfileClick = (DeleteProfileClick) obj;
            return Intrinsics.areEqual(this.requirementId, deleteProfileClick.requirementId);
        }

        @Override
        public final int hashCode() {
            return this.requirementId.hashCode();
        }

        @Override
        public final String toString() {
            return Support.appendStringAndChar(Support.newBuilder("DeleteProfileClick(requirementId="), this.requirementId, ')');
        }
    }

    // Select requirement profile
    public static final class SelectProfile extends RequirementProfileEvent {
        /**
         * Emitted when the row itself is tapped, as distinct from a tap on its delete button.
         */
        public final String requirementId;

        public SelectProfile(String str) {
            this.requirementId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectProfile)) {
                return false;
            }
            SelectProfile selectProfile = (SelectProfile) obj;
            return Intrinsics.areEqual(this.requirementId, selectProfile.requirementId);
        }

        @Override
        public final int hashCode() {
            return this.requirementId.hashCode();
        }

        @Override
        public final String toString() {
            return Support.appendStringAndChar(Support.newBuilder("SelectProfile(requirementId="), this.requirementId, ')');
        }
    }

    // Delete confirm click
    public static final class DeleteConfirmClick extends RequirementProfileEvent {
        /**
         * Has the same shape as DeleteProfileClick but is a distinct type, so the two remain
         * separate events for the same id.
         */
        public final String requirementId;

        public DeleteConfirmClick(String str) {
            this.requirementId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteConfirmClick)) {
                return false;
            }
            DeleteConfirmClick deleteConfirmClick = (DeleteConfirmClick) obj;
            return Intrinsics.areEqual(this.requirementId, deleteConfirmClick.requirementId);
        }

        @Override
        public final int hashCode() {
            return this.requirementId.hashCode();
        }

        @Override
        public final String toString() {
            return Support.appendStringAndChar(Support.newBuilder("DeleteConfirmClick(requirementId="), this.requirementId, ')');
        }
    }

    public static final class DismissClick extends RequirementProfileEvent {
        public static final DismissClick instance = new DismissClick();
        /**
         * Both fields point to the single DismissClick object, so an identity comparison against
         * either one matches.
         */
        public static final DismissClick INSTANCE = instance;
    }

    public static final class NewProfileClick extends RequirementProfileEvent {
        public static final NewProfileClick instance = new NewProfileClick();
        public static final NewProfileClick INSTANCE = instance;
    }
}
