/*
 * Ignores the current user profile state and returns UserProfileEmitting, wrapping the
 * PreferencesRepository captured at construction. The repository object itself is passed on, not a
 * snapshot of its values.
 */
package app.intent2;

import app.state4.UserProfileState;
import app.userprofile.PreferencesRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileIntentFactory extends Lambda implements Function1 {
	public final PreferencesRepository store;

	public UserProfileIntentFactory(PreferencesRepository preferencesRepository) {
		super(1);
		this.store = preferencesRepository;
	}

	@Override
	public final Object invoke(Object obj) {
		UserProfileState $this$intent = (UserProfileState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new UserProfileState.UserProfileEmitting(this.store);
	}
}
