/*
 * View click listener whose onClick only reads LoginActivity.DEFAULT_FLAGS into a local and takes
 * no further action.
 */
package app.login;

import android.view.View;

import com.sellenia.analyzer.login.LoginActivity;

public final class LoginButtonClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int marker = LoginActivity.DEFAULT_FLAGS;
    }
}
