/*
 * Forwards each PreferencesRepository it receives into the user-profile state store as an intent.
 * It does this by wrapping the repository in a UserProfileIntentFactory and passing that through
 * Utils.newBlockWrapper.
 */
package app.spectrum;

import app.intent2.UserProfileDataModelHolder;
import app.intent2.UserProfileIntentFactory;
import app.store2.StateStore;
import app.userprofile.PreferencesRepository;
import app.util.Utils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ForwardingConsumer<T> implements Consumer {
    public final UserProfileHolder owner;

    public ForwardingConsumer(UserProfileHolder owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PreferencesRepository it = (PreferencesRepository) obj;
        UserProfileDataModelHolder userProfileDataModelHolder = this.owner.profileIntentFactory;
        StateStore store = userProfileDataModelHolder.userProfileDataModelStore;
        // Every accepted value pushes exactly one intent onto the store's intents stream.
        store.intents.onNext(Utils.newBlockWrapper(new UserProfileIntentFactory(it)));
    }
}
