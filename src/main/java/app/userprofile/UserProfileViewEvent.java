/*
 * Defines the events the profile screen sends to its IntentHandler; each subclass is a singleton
 * reached through INSTANCE and carries no data, so events differ only by type.
 */
package app.userprofile;

public abstract class UserProfileViewEvent {
    /**
     * Sent for back-button clicks and from dismissSheet and returnToMainView.
     */
    public static final class BackButtonClick extends UserProfileViewEvent {
        public static final BackButtonClick INSTANCE = new BackButtonClick();
    }

    public static final class LicenseCheck extends UserProfileViewEvent {
        public static final LicenseCheck INSTANCE = new LicenseCheck();
    }

    public static final class Refresh extends UserProfileViewEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class SignOut extends UserProfileViewEvent {
        public static final SignOut INSTANCE = new SignOut();
    }

    public static final class OpenUrl extends UserProfileViewEvent {
        public static final OpenUrl INSTANCE = new OpenUrl();
    }
}
