package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

public final class SignOutClickMapper<T, R> implements Function {

    public static final SignOutClickMapper INSTANCE = new SignOutClickMapper<>();

    /**
     * Ignores the click on the sign-out button and always returns the shared UserProfileViewEvent.SignOut.
     */
    @Override
    public final Object apply(Object obj) {
        return UserProfileViewEvent.SignOut.INSTANCE;
    }
}
