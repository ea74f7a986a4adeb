/*
 * X509 trust manager that delegates each client check, server check and issuer query to the
 * platform's default trust manager. It looks that manager up again on every call instead of
 * caching it. Any lookup failure surfaces as a CertificateException from the check methods, and as
 * an empty issuer array from getAcceptedIssuers.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import we.o_2;

public final class SystemTrustManager implements X509TrustManager {
   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      o_2.g(chain, "chain");
      o_2.g(authType, "authType");
      platformTrustManager().checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      o_2.g(chain, "chain");
      o_2.g(authType, "authType");
      // Rejection is signalled by the platform manager throwing CertificateException; returning
      // normally means the chain is accepted.
      platformTrustManager().checkServerTrusted(chain, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      try {
         return platformTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
         // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an empty
         // issuer array.
         return new X509Certificate[0];
      }
   }

   // Trust decisions are delegated to the platform's default certificate store
   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the runtime's default trust store.
         factory.init((KeyStore)null);
         // Returns the first X509 manager found; other TrustManager types are skipped.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager)manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Wraps algorithm and key store errors so callers only see the CertificateException the
         // interface declares.
         throw new CertificateException(e);
      }
      // Reached only when the factory offers no X509TrustManager at all.
      throw new CertificateException("No platform X509TrustManager available");
   }
}
