/*
 * Models the user profile as an idle singleton or an emitting case wrapping a non-null
 * PreferencesRepository.
 */
package app.state4;

import app.userprofile.PreferencesRepository;

import runtime.NullSafety;

public abstract class UserProfileState {

    /**
     * equals, hashCode and toString all defer to userProfile, so the wrapper equals another
     * exactly when NullSafety.areEqual accepts their repositories.
     */
    public static final class UserProfileEmitting extends UserProfileState {
        public final PreferencesRepository userProfile;

        public UserProfileEmitting(PreferencesRepository userProfile) {
            NullSafety.checkNotNullParameter(userProfile, "userProfile");
            this.userProfile = userProfile;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserProfileEmitting)) {
                return false;
            }
            UserProfileEmitting userProfileEmitting = (UserProfileEmitting) other;
            if (NullSafety.areEqual(this.userProfile, userProfileEmitting.userProfile)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.userProfile.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(userProfile=");
            sb2.append(this.userProfile);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton with identity equality; only INSTANCE should be used.
     */
    public static final class UserProfileIdle extends UserProfileState {
        public static final UserProfileIdle INSTANCE = new UserProfileIdle();
    }
}
