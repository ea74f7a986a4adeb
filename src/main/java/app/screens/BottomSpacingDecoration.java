/*
 * RecyclerView decoration that adds a fixed 30-pixel bottom offset under every item and leaves the
 * other offsets as RecyclerView passed them.
 */
package app.screens;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration() {
        super();
        // Raw pixels, not scaled by screen density.
        this.spacing = 30;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Also applied to the last item, so the list ends with the same gap.
        outRect.bottom = spacing;
    }
}
