// Stand-in for com.google.android.material.switchmaterial.SwitchMaterial: a Switch.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A framework Switch rather than SwitchCompat, without Material theming.
 */
public class SwitchMaterial extends android.widget.Switch {
    public SwitchMaterial(Context context) {
        super(context);
    }

    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchMaterial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
