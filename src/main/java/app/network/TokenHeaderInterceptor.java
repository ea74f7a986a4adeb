/*
 * Rebuilds every outgoing OkHttp request before it proceeds. If the request has no token header,
 * it attaches the saved AppState token as Authorization; if it has one, that header is removed. It
 * also adds a schemaVersion query parameter to GET requests that lack it and appends
 * Accept-Language and Accept headers. Method and body pass through unchanged, while URL, headers
 * and tags are rebuilt into a new Request.
 */
package app.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.state2.AppState;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import we.o_2;

public final class TokenHeaderInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      String token = chain.request().headers().get("token");
      Request request = chain.request();
      request.getClass();
      new LinkedHashMap<>();
      HttpUrl url = request.url();
      String method = request.method();
      RequestBody body = request.body();
      Map tags;
      // Tags are copied so the new request does not share a mutable map with the old one.
      if (request.getTags$okhttp().isEmpty()) {
         tags = new LinkedHashMap<>();
      } else {
         Map requestTags = request.getTags$okhttp();
         o_2.f(requestTags, "<this>");
         tags = new LinkedHashMap<>(requestTags);
      }

      Headers.Builder headers = request.headers().newBuilder();
      // A non-empty token header opts the request out of the saved Authorization value. The header
      // itself is only stripped, and its value is never forwarded.
      if (TextUtils.isEmpty(token)) {
         String savedToken = AppState.INSTANCE.tag;
         // An empty or missing saved token adds no Authorization header.
         if (!TextUtils.isEmpty(savedToken) && savedToken != null) {
            headers.add("Authorization", savedToken);
         }
      } else {
         headers.removeAll("token");
      }

      // Only GET requests are changed. For example, /items?page=2 becomes
      // /items?page=2&schemaVersion=1.6.0, while a URL already carrying schemaVersion keeps its
      // own value.
      if (o_2.a(chain.request().method(), "GET")) {
         HttpUrl requestUrl = request.url();
         requestUrl.getClass();
         // The first value of a schemaVersion query parameter, or null when the query has none.
         String schemaVersion = requestUrl.queryParameter("schemaVersion");

         if (schemaVersion == null) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("schemaVersion", "1.6.0");
            url = urlBuilder.build();
         }
      }

      headers.add("Accept-Language", "en,bg-BG");
      headers.add("Accept", "*/*");
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      } else {
         Headers builtHeaders = headers.build();
         byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
         Map immutableTags;
         if (tags.isEmpty()) {
            immutableTags = me.x_2.b;
         } else {
            // An unmodifiable copy keeps later edits to tags from reaching the built request.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            o_2.e(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
         }

         return chain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
      }
   }
}
