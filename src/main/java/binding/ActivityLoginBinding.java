/*
 * Holds the sign-in screen's views as final fields set once by the constructor. The fields are
 * stored exactly as passed, with no runtime null check.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the sign-in screen.
 */
public final class ActivityLoginBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextInputEditText email;
   @NonNull
   public final MaterialButton login;
   /**
    * The overlay and progress bar are separate fields from the button, so callers can show or hide
    * each one independently.
    */
   @NonNull
   public final LinearLayout overlay;
   @NonNull
   public final TextInputEditText password;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final TextView resetPassword;

   /**
    * The argument order must match the field order shown here. Two adjacent arguments share the
    * TextInputEditText type, so swapping email and password still compiles.
    */
   public ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText email, @NonNull MaterialButton login, @NonNull LinearLayout overlay, @NonNull TextInputEditText password, @NonNull ProgressBar progress, @NonNull TextView resetPassword) {
      this.root = root;
      this.email = email;
      this.login = login;
      this.overlay = overlay;
      this.password = password;
      this.progress = progress;
      this.resetPassword = resetPassword;
   }
}
