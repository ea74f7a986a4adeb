// Stand-in for com.google.android.material.textfield.TextInputEditText: an EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain EditText, with no hint or link to an enclosing TextInputLayout.
 */
public class TextInputEditText extends android.widget.EditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
