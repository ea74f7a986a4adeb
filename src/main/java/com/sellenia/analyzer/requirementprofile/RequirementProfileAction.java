/*
 * Defines the actions that the requirement profile category screen sends to its presenter. Actions
 * without data are singletons reached through a static field, so they can be compared by identity.
 * Actions that carry a requirement or a name are value classes whose equals, hashCode and toString
 * depend on that one field only, so two clicks on equal data give equal actions. The category
 * adapter's click mapper builds CategoryClick.
 */
package com.sellenia.analyzer.requirementprofile;

import app.config.Support;

import app.requirement.Requirement2;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequirementProfileAction {

    public static final class ProfileAddRequested extends RequirementProfileAction {
        public static final ProfileAddRequested instance = new ProfileAddRequested();
        /**
         * ProfileAddRequested exposes its single object under two names, and both fields refer to
         * the same instance.
         */
        public static final ProfileAddRequested INSTANCE = instance;
    }

    public static final class DeleteCancelled extends RequirementProfileAction {
        public static final DeleteCancelled instance = new DeleteCancelled();
    }

    public static final class UpdateCancelled extends RequirementProfileAction {
        public static final UpdateCancelled instance = new UpdateCancelled();
    }

    // Click on a requirement category
    public static final class CategoryClick extends RequirementProfileAction {
        /**
         * hashCode reads this field directly, so a CategoryClick is expected to hold a non-null
         * requirement.
         */
        public final Requirement2 categorizedRequirementData;

        public CategoryClick(Requirement2 requirement2) {
            this.categorizedRequirementData = requirement2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryClick)) {
                return false;
            }
            CategoryClick categoryClick = (CategoryClick) obj;
            // areEqual handles null and otherwise uses the requirement's own equals, so two clicks
            // on equal categories are equal actions.
            return Intrinsics.areEqual(this.categorizedRequirementData, categoryClick.categorizedRequirementData);
        }

        @Override
        public final int hashCode() {
            return this.categorizedRequirementData.hashCode();
        }

        @Override
        public final String toString() {
            // Renders as CategoryClick(categorizedRequirementData=<requirement>) using the
            // requirement's own toString.
            return Support.newBuilder("CategoryClick(categorizedRequirementData=")
                    .append(this.categorizedRequirementData).append(')').toString();
        }
    }

    // Request for updating profile
    public static final class InitiateUpdate extends RequirementProfileAction {
        /**
         * Has the same shape as CategoryClick but is a distinct type, so the instanceof check
         * keeps the two from comparing equal even when they hold the same requirement.
         */
        public final Requirement2 categorizedRequirementData;

        public InitiateUpdate(Requirement2 requirement2) {
            this.categorizedRequirementData = requirement2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitiateUpdate)) {
                return false;
            }
            InitiateUpdate initiateUpdate = (InitiateUpdate) obj;
            return Intrinsics.areEqual(this.categorizedRequirementData, initiateUpdate.categorizedRequirementData);
        }

        @Override
        public final int hashCode() {
            return this.categorizedRequirementData.hashCode();
        }

        @Override
        public final String toString() {
            return Support.newBuilder("InitiateUpdate(categorizedRequirementData=")
                    .append(this.categorizedRequirementData).append(')').toString();
        }
    }

    public static final class RenameRequested extends RequirementProfileAction {
        public static final RenameRequested instance = new RenameRequested();
    }

    // Confirm entered for renaming profile
    public static final class ConfirmRename extends RequirementProfileAction {
        public final String profileName;

        public ConfirmRename(String str) {
            // Unlike the actions that carry a requirement, the name is checked for null at
            // construction, which keeps hashCode from failing later.
            Intrinsics.checkNotNullParameter(str, "profileName");
            this.profileName = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmRename)) {
                return false;
            }
            ConfirmRename confirmRename = (ConfirmRename) obj;
            return Intrinsics.areEqual(this.profileName, confirmRename.profileName);
        }

        @Override
        public final int hashCode() {
            return this.profileName.hashCode();
        }

        @Override
        public final String toString() {
            return Support.appendStringAndChar(Support.newBuilder("ConfirmRename(profileName="), this.profileName, ')');
        }
    }

    public static final class RenameDismissed extends RequirementProfileAction {
        public static final RenameDismissed instance = new RenameDismissed();
    }
}
