/*
 * Models the phases of a license check as a closed set of states: the singletons Idle and Done,
 * and CheckingLicense, which carries the current LicenseState and a CompositeDisposable.
 * CheckingLicense compares and hashes by both of its fields, so two checks are equal only when
 * their states and their disposables are equal.
 */
package license.state;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.config.Support;
import we.o_2;

public abstract class LicenseCheck {

   public static final class CheckingLicense extends LicenseCheck {
      public final CompositeDisposable disposable;
      /**
       * Not final, so the state can change during a check while the disposable stays fixed;
       * equals, hashCode and toString all read the current value.
       */
      public LicenseState state;

      public CheckingLicense() {
         // Mask 3 sets both bits, so the null state passed here is replaced by Licensed and a new
         // CompositeDisposable is created.
         this(null, 3);
      }

      // Bit 1 of defaultsMask selects the default state, bit 2 a new disposable
      public CheckingLicense(LicenseState state, int defaultsMask) {
         CompositeDisposable disposable = null;
         // A set bit overrides whatever state was passed in, not just a null one.
         if ((defaultsMask & 1) != 0) {
            state = LicenseState.Licensed.INSTANCE;
         }

         if ((defaultsMask & 2) != 0) {
            disposable = new CompositeDisposable();
         }

         o_2.f(state, "state");
         o_2.f(disposable, "disposable");
         this.state = state;
         this.disposable = disposable;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            LicenseCheck.CheckingLicense checkingLicense;
            if (other instanceof LicenseCheck.CheckingLicense) {
               checkingLicense = (LicenseCheck.CheckingLicense)other;
               if (o_2.a(this.state, checkingLicense.state) && o_2.a(this.disposable, checkingLicense.disposable)) {
                  return true;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         // The result changes whenever state is reassigned, so a CheckingLicense should not be
         // mutated while it is held in a hash-based collection.
         return this.disposable.hashCode() + this.state.hashCode() * 31;
      }

      @Override
      public String toString() {
         // Produces text such as CheckingLicense(state=..., disposable=...), using each field's
         // own toString.
         StringBuilder builder = Support.newBuilder("CheckingLicense(state=");
         builder.append(this.state);
         builder.append(", disposable=");
         builder.append(this.disposable);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Done extends LicenseCheck {
      public static final LicenseCheck.Done INSTANCE = new LicenseCheck.Done();
   }

   public static final class Idle extends LicenseCheck {
      public static final LicenseCheck.Idle INSTANCE = new LicenseCheck.Idle();
   }
}
