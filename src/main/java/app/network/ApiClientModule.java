package app.network;

import android.app.Application;

import bh.b0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Hands the shared RetrofitClient instance to the DI container, which keys it by Retrofit.
 */
public final class ApiClientModule {
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(ApiClientModule.class, "instance", "getInstance()Lbh/b0_2;", 0)),
            Reflection.property1(new PropertyReference1Impl(ApiClientModule.class, "client", "getClient()Lokhttp3/Call$Factory;", 0)),
            Reflection.property1(new PropertyReference1Impl(ApiClientModule.class, "api", "getApi()Lretrofit2/Retrofit;", 0))
    };

    // The same lazy instance as RetrofitClient's, so all services share one client.
    public static final Lazy instanceDelegate = RetrofitClient.instance$delegate;

    public final Application application;
    public final Lazy clientDelegate;
    public final Lazy apiDelegate;

    public ApiClientModule(Application application) {
        this.application = application;
        this.apiDelegate = LazyKt.lazy(() -> ((b0_2) instanceDelegate.getValue()).retrofit);
        this.clientDelegate = LazyKt.lazy(() -> ((retrofit2.Retrofit) apiDelegate.getValue()).callFactory());
    }
}
