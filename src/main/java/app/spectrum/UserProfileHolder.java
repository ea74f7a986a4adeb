/*
 * Keeps the profile intent factory and a BehaviorSubject seeded with the given user profile. Each
 * new subscriber at once receives the latest profile, and then every later one that is pushed.
 */
package app.spectrum;

import app.intent2.UserProfileDataModelHolder;
import app.userprofile.PreferencesRepository;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class UserProfileHolder {

    public final UserProfileDataModelHolder profileIntentFactory;
    public final BehaviorSubject<PreferencesRepository> profileSubject;


    public UserProfileHolder(PreferencesRepository userProfile, UserProfileDataModelHolder userProfileDataIntentFactory) {
        super();

        we.o_2.f(userProfile, "userProfile");
        we.o_2.f(userProfileDataIntentFactory, "userProfileDataIntentFactory");
        this.profileIntentFactory = userProfileDataIntentFactory;

        // createDefault makes the given profile the subject's current value until another is
        // emitted.
        BehaviorSubject<PreferencesRepository> notMergedDefault = BehaviorSubject.createDefault(userProfile);
        we.o_2.e(notMergedDefault, "createDefault(userProfile)");
        this.profileSubject = notMergedDefault;

    }
}
