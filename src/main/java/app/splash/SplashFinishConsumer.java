/*
 * RxJava consumer that closes the given SplashActivity by calling finish() whenever it receives a
 * LicenseCheck.Idle value; any other value fails the cast with ClassCastException.
 */
package app.splash;

import com.sellenia.analyzer.splash.SplashActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import license.state.LicenseCheck;

public final class SplashFinishConsumer<T> implements Consumer {
    public final SplashActivity activity;

    public SplashFinishConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((LicenseCheck.Idle) obj, "it");
        this.activity.finish();
    }
}
