/*
 * RxJava consumer that routes from the splash screen by license state: a Pending license opens
 * MainViewActivity, an Unlicensed one opens LoginActivity, and Expired or any other state starts
 * nothing. It never calls finish(), so the splash activity stays open unless something else closes
 * it.
 */
package app.splash;

import android.content.Intent;

import com.sellenia.analyzer.login.LoginActivity;
import com.sellenia.analyzer.main.MainViewActivity;
import com.sellenia.analyzer.splash.SplashActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import license.state.LicenseCheck;
import license.state.LicenseState;

public final class SplashNavigationConsumer<T> implements Consumer {
    public final SplashActivity activity;

    public SplashNavigationConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        LicenseCheck.CheckingLicense checkingLicense = (LicenseCheck.CheckingLicense) obj;
        Intrinsics.checkNotNullParameter(checkingLicense, "it");
        LicenseState licenseState = checkingLicense.state;
        // Expired is tested first and skips both starts; any other state not matched below is also
        // ignored.
        if (!Intrinsics.areEqual(licenseState, LicenseState.Expired.INSTANCE)) {
            boolean a = Intrinsics.areEqual(licenseState, LicenseState.Pending.INSTANCE);
            SplashActivity splashActivity = this.activity;
            if (a) {
                splashActivity.startActivity(new Intent(splashActivity, MainViewActivity.class));
            } else if (Intrinsics.areEqual(licenseState, LicenseState.Unlicensed.INSTANCE)) {
                splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
            }
        }
    }
}
