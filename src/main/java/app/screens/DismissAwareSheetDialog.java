/*
 * Material bottom sheet dialog that keeps its owning BaseBottomSheetDialog so back presses can be
 * handed to that owner.
 */
package app.screens;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissAwareSheetDialog
        extends BottomSheetDialog
{
    public final BaseBottomSheetDialog owner;

    public DismissAwareSheetDialog(BaseBottomSheetDialog owner, FragmentActivity ctx, int theme)
    {
        super(ctx, theme);

        this.owner = owner;
    }

    /**
     * super.onBackPressed() is not called, so the dialog stays open unless dismissSheet closes it.
     */
    @Override
    public final void onBackPressed()
    {
        // Back presses go to the owner's dismiss handling
        owner.dismissSheet();
    }
}
