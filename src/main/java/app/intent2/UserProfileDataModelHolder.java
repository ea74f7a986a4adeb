/*
 * Holds the ChannelDefault store under the user profile data model name; a null argument fails at
 * construction through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.ChannelDefault;

public final class UserProfileDataModelHolder {
	public final ChannelDefault userProfileDataModelStore;

	public UserProfileDataModelHolder(ChannelDefault userProfileDataModelStore) {
		Intrinsics.checkNotNullParameter(userProfileDataModelStore, "userProfileDataModelStore");
		this.userProfileDataModelStore = userProfileDataModelStore;
	}
}
