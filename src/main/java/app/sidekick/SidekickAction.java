/*
 * Actions for the sidekick flow: four singletons without arguments (cancel, close, dismiss, retry)
 * and two value classes, one carrying a sidekick version number and one a URL. The value classes
 * define equality, hashing and text from their single field, while the singletons keep identity
 * equality.
 */
package app.sidekick;

import util.HashCombiner;
import app.config.Support;

import kotlin.jvm.internal.Intrinsics;

public abstract class SidekickAction {

    public static final class CancelAction extends SidekickAction {
        public static final CancelAction INSTANCE = new CancelAction();
        /**
         * instance is a second name for INSTANCE, not a separate object, so either reference
         * compares equal.
         */
        public static final CancelAction instance = INSTANCE;
    }

    public static final class CloseAction extends SidekickAction {
        public static final CloseAction INSTANCE = new CloseAction();
        public static final CloseAction instance = INSTANCE;
    }

    public static final class DismissAction extends SidekickAction {
        public static final DismissAction INSTANCE = new DismissAction();
        public static final DismissAction instance = INSTANCE;
    }

    public static final class RetryAction extends SidekickAction {
        public static final RetryAction INSTANCE = new RetryAction();
        public static final RetryAction instance = INSTANCE;
    }

    public static final class ShowConnectionGuide extends SidekickAction {
        public final int sidekickVersion;

        public ShowConnectionGuide(int sidekickVersion) {
            this.sidekickVersion = sidekickVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowConnectionGuide)) {
                return false;
            }
            // Only the version number matters: ShowConnectionGuide(2) equals any other
            // ShowConnectionGuide(2).
            return this.sidekickVersion == ((ShowConnectionGuide) other).sidekickVersion;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so version 2 hashes to 2.
            return Integer.hashCode(this.sidekickVersion);
        }

        @Override
        public String toString() {
            // The text prefix reads ShowSKConnectionGuide rather than the class name. The int goes
            // through HashCombiner.closeWith rather than the Support variant used for strings.
            return HashCombiner.closeWith(Support.newBuilder("ShowSKConnectionGuide(sidekickVersion="), this.sidekickVersion, ')');
        }
    }

    public static final class VisitUrlAction extends SidekickAction {
        public final String url;

        public VisitUrlAction(String url) {
            // A null URL is rejected, which keeps hashCode free of a null check.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisitUrlAction)) {
                return false;
            }
            // Two actions with the same URL string are equal. No normalisation is applied, so a
            // difference in case or a trailing slash makes them unequal.
            return Intrinsics.areEqual(this.url, ((VisitUrlAction) other).url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return Support.closeWith(Support.newBuilder("VisitUrl(url="), this.url, ')');
        }
    }
}
