// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout that shows its error in a child TextView with id textinput_error.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;
    private TextView errorView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * An empty text still adds and shows the error view here, while the library hides the error
     * for empty text as it does for null.
     */
    public void setError(CharSequence errorText) {
        error = errorText;
        if (errorText == null) {
            if (errorView != null) {
                removeView(errorView);
                errorView = null;
            }
            return;
        }
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setId(getResources().getIdentifier("textinput_error", "id", getContext().getPackageName()));
            addView(errorView);
        }
        errorView.setText(errorText);
    }

    public CharSequence getError() {
        return error;
    }
}
