/*
 * Singleton hostname verifier that forwards every check to the default HttpsURLConnection
 * verifier.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
   /**
    * Captured once when the class loads, so a later setDefaultHostnameVerifier call does not
    * change this verifier's behavior.
    */
   private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

   public static final SystemHostnameVerifier INSTANCE;

   static {
      SystemHostnameVerifier verifier = new SystemHostnameVerifier();
      INSTANCE = verifier;
   }

   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return PLATFORM_VERIFIER.verify(hostname, session);
   }
}
