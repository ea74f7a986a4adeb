// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: holds the sheet's state and the two public flags H and I; no dragging.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Looks behaviors up only in a weak map filled by attach, not in CoordinatorLayout params;
 * setState just stores the value, with no settling or callbacks.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    public boolean H;
    public boolean I;
    private int state = STATE_COLLAPSED;

    static <V extends View> BottomSheetBehavior<V> attach(V view) {
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>();
        BEHAVIORS.put(view, behavior);
        return behavior;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
