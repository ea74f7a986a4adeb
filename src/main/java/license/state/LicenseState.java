/*
 * Four singleton license states, each with no fields and no equals override, so they compare by
 * reference and callers use INSTANCE; CheckingLicense starts in Licensed by default.
 */
package license.state;

public abstract class LicenseState {

   public static final class Expired extends LicenseState {
      public static final LicenseState.Expired INSTANCE = new LicenseState.Expired();
   }

   public static final class Licensed extends LicenseState {
      public static final LicenseState.Licensed INSTANCE = new LicenseState.Licensed();
   }

   public static final class Pending extends LicenseState {
      public static final LicenseState.Pending INSTANCE = new LicenseState.Pending();
   }

   public static final class Unlicensed extends LicenseState {
      public static final LicenseState.Unlicensed INSTANCE = new LicenseState.Unlicensed();
   }
}
