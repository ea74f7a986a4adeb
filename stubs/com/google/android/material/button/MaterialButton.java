// Stand-in for com.google.android.material.button.MaterialButton: a Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only a plain Button, without MaterialButton's icon, stroke or corner styling.
 */
public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
