package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

public final class BackClickMapper<T, R> implements Function {

    public static final BackClickMapper INSTANCE = new BackClickMapper<>();

    /**
     * Ignores the click on the back-button and always returns the shared UserProfileViewEvent.BackButtonClick.
     */
    @Override
    public final Object apply(Object obj) {
        return UserProfileViewEvent.BackButtonClick.INSTANCE;
    }
}
