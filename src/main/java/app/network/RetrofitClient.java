package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.sellenia.cloudmodule.network.util.TypeAdaptersUtil$ByteArrayToBase64TypeAdapter;
import com.sellenia.cloudmodule.network.util.TypeAdaptersUtil$DateTypeAdapter;
import com.sellenia.cloudmodule.network.util.TypeAdaptersUtil$LocalDateTypeAdapter;
import com.sellenia.cloudmodule.network.util.TypeAdaptersUtil$OffsetDateTimeTypeAdapter;
import com.sellenia.cloudmodule.network.util.TypeAdaptersUtil$SqlDateTypeAdapter;

import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import bh.b0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one shared client for the cloud API of network.api, built on first use. Every request goes
 * through TokenHeaderInterceptor, and trust decisions go to the platform.
 */
public final class RetrofitClient {
    /**
     * Address of the cloud API that every relative path of network.api is resolved against. The
     * default names no real host; a run points it elsewhere with -Danalyzer.api.url=... or by
     * setting this field before the client is first used.
     */
    public static String baseUrl = System.getProperty("analyzer.api.url", "https://api.analyzer.invalid/");

    /** Renews tokens after a 401; the Application installs TokenRefreshAuthenticator here. */
    public static okhttp3.Authenticator authenticator = okhttp3.Authenticator.NONE;

    public static final Lazy instance$delegate = LazyKt.lazy(RetrofitClient::create);

    private RetrofitClient() {
    }

    private static b0_2 create() {
        SystemTrustManager trustManager = new SystemTrustManager();
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenHeaderInterceptor())
                .authenticator(authenticator)
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(SystemHostnameVerifier.INSTANCE)
                .build();
        // Dates travel as ISO 8601 text and byte arrays as Base64.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new TypeAdaptersUtil$DateTypeAdapter())
                .registerTypeAdapter(java.sql.Date.class, new TypeAdaptersUtil$SqlDateTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new TypeAdaptersUtil$LocalDateTypeAdapter())
                .registerTypeAdapter(OffsetDateTime.class, new TypeAdaptersUtil$OffsetDateTimeTypeAdapter())
                .registerTypeAdapter(byte[].class, new TypeAdaptersUtil$ByteArrayToBase64TypeAdapter())
                .create();
        // Plain String bodies (the analytics payloads, text replies) pass through unchanged; every
        // other body is JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return new b0_2(retrofit);
    }
}
