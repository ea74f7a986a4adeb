package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

public final class PolicyClickMapper<T, R> implements Function {

    public static final PolicyClickMapper INSTANCE = new PolicyClickMapper<>();

    /**
     * Ignores the click on the policy link and always returns the shared UserProfileViewEvent.OpenUrl.
     */
    @Override
    public final Object apply(Object obj) {
        return UserProfileViewEvent.OpenUrl.INSTANCE;
    }
}
