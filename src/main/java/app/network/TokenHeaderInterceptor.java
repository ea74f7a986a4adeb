package app.network;

import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dynamite.AppDatabases;
import app.state2.AppState;

import lf.a0_2;
import lf.b0_2;
import lf.q_2;
import lf.r_2;
import lf.s_2;
import lf.x_2;

import we.o_2;

/**
 * Rewrites each outgoing request. It takes Authorization from the saved token, gives GET requests
 * a default schemaVersion and sets fixed Accept headers.
 */
public final class TokenHeaderInterceptor implements s_2 {
   @Override
   public final b0_2 a(qf.f_2 chain) {
      String token = chain.f.d.a("token");
      x_2 request = chain.f;
      request.getClass();
      new LinkedHashMap<>();
      r_2 url = request.b;
      String method = request.c_3;
      a0_2 body = request.e;
      Map tags;
      if (request.f.isEmpty()) {
         tags = new LinkedHashMap<>();
      } else {
         Map requestTags = request.f;
         o_2.f(requestTags, "<this>");
         tags = new LinkedHashMap<>(requestTags);
      }

      q_2.a_2 headers = request.d.g();
      // The saved token is used only when the request has no non-empty token header.
      if (TextUtils.isEmpty(token)) {
         String savedToken = AppState.INSTANCE.tag;
         if (!TextUtils.isEmpty(savedToken) && savedToken != null) {
            headers.a("Authorization", savedToken);
         }
      } else {
         headers.d("token");
      }

      // Only GET requests get schemaVersion, and other methods keep their URL unchanged.
      if (o_2.a(chain.f.c_3, "GET")) {
         r_2 requestUrl = request.b;
         requestUrl.getClass();
         List<String> namesAndValues = requestUrl.h;
         String schemaVersion = null;
         if (namesAndValues != null) {
            // Query names and values alternate, so only every second entry is a name
            af.d_2 progression = AppDatabases.step(AppDatabases.until(0, namesAndValues.size()), 2);
            int index = progression.b;
            int last = progression.e;
            int step = progression.f;
            if (step >= 0 ? index <= last : index >= last) {
               while(true) {
                  if (o_2.a("schemaVersion", (String)requestUrl.h.get(index))) {
                     List<String> values = requestUrl.h;
                     // Moves from the matched name to its value. For a=1&schemaVersion=2 the list
                     // is [a, 1, schemaVersion, 2], so the match is at 2 and the value is read
                     // from 3.
                     index++;
                     schemaVersion = values.get(index);
                     break;
                  }

                  if (index == last) {
                     break;
                  }

                  index += step;
               }
            }
         }

         // The default is added only when the query has none, so a caller-supplied version wins.
         if (schemaVersion == null) {
            r_2.a_2 urlBuilder = request.b.f();
            urlBuilder.a("schemaVersion", "1.6.0");
            url = urlBuilder.b();
         }
      }

      // These are applied to every request, whatever the method or token branch.
      headers.a("Accept-Language", "en,bg-BG");
      headers.a("Accept", "*/*");
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      } else {
         q_2 builtHeaders = headers.c();
         byte[] emptyBytes = mf.c.a;
         Map immutableTags;
         if (tags.isEmpty()) {
            immutableTags = me.x_2.b;
         } else {
            // The tags are copied, so later changes to the working map don't reach the sent
            // request.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            o_2.e(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
         }

         return chain.c(new x_2(url, method, builtHeaders, body, immutableTags));
      }
   }
}
