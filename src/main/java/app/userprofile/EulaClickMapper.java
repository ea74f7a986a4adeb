package app.userprofile;

import io.reactivex.rxjava3.functions.Function;

public final class EulaClickMapper<T, R> implements Function {

    public static final EulaClickMapper INSTANCE = new EulaClickMapper<>();

    /**
     * Ignores the click on the EULA link and always returns the shared UserProfileViewEvent.LicenseCheck.
     */
    @Override
    public final Object apply(Object obj) {
        return UserProfileViewEvent.LicenseCheck.INSTANCE;
    }
}
