/*
 * Builds Material-styled alert dialogs whose window background is a surface-coloured shape
 * drawable inset from the window edges. The constructor picks the themed context, reads the four
 * insets (swapped for right-to-left layouts) and prepares the drawable. a() then creates the
 * dialog, installs the drawable wrapped in an InsetDrawable and attaches a
 * DismissOnOutsideTouchListener built from the same insets, so the touch area outside the panel
 * matches the drawn margin.
 */
package dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import app.requirement.profile.DismissOnClickListener;

import com.sellenia.analyzer.R;

import h.c;

import ic.k_2;

import j0.c0_2;
import j0.q0_2;

import java.util.WeakHashMap;

import oc.f_2;

public final class MaterialAlertDialogBuilder extends androidx.appcompat.app.b_2.a_2 {
    public final Rect insets;
    public f_2 background;

    public MaterialAlertDialogBuilder(Context context) {
        // When the materialAlertDialogTheme lookup is non-null with nonzero data, the styled
        // context is wrapped in c together with that data. Otherwise the styled context is used as
        // it is. The theme id passed on is that data, or 0 when the lookup is null.
        super(
                context,
                (!(lc.b_2.a(context, R.attr.materialAlertDialogTheme) != null && lc.b_2.a(context, R.attr.materialAlertDialogTheme).data != 0)
                        ? sc.a_2.a(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents)
                        : new c(sc.a_2.a(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents),
                        lc.b_2.a(context, R.attr.materialAlertDialogTheme).data)),
                (lc.b_2.a(context, R.attr.materialAlertDialogTheme) == null ? 0 : lc.b_2.a(context, R.attr.materialAlertDialogTheme).data));
        Context ctx = this.a.a;
        Resources.Theme theme = ctx.getTheme();
        TypedArray attrs = k_2.d(ctx, null, xc.a_2.D0,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // Indices 2, 3, 1 and 0 give start, top, end and bottom, and each falls back to its
        // dimension resource when unset.
        int left = attrs.getDimensionPixelSize(2,
                ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int top = attrs.getDimensionPixelSize(3,
                ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int right = attrs.getDimensionPixelSize(1,
                ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int bottom = attrs.getDimensionPixelSize(0,
                ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray must be recycled once read, and it is not touched after this point.
        attrs.recycle();
        int temp;
        // Layout direction 1 is right-to-left, where start is the right edge, so a start of 24 and
        // an end of 16 become left 16 and right 24.
        if (ctx.getResources().getConfiguration().getLayoutDirection() == 1) {
            temp = right;
            right = left;
            left = temp;
        }
        this.insets = new Rect(left, top, right, bottom);
        int color = lc.b_2.b(R.attr.colorSurface, ctx, MaterialAlertDialogBuilder.class.getCanonicalName());
        f_2 shapeDrawable = new f_2(ctx, null,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        shapeDrawable.i(ctx);
        shapeDrawable.k(ColorStateList.valueOf(color));
        TypedValue elevation = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, elevation, true);
        float cornerRadius = elevation.getDimension(this.a.a.getResources().getDisplayMetrics());
        // Type 5 is TypedValue.TYPE_DIMENSION, so the corner radius is applied only when the
        // platform attribute resolved to a non-negative dimension. Otherwise the drawable keeps
        // the shape it was built with.
        if (elevation.type == 5 && cornerRadius >= 0) {
            shapeDrawable.setShapeAppearanceModel(shapeDrawable.b.a.e(cornerRadius));
        }
        this.background = shapeDrawable;
    }

    @Override
    public final androidx.appcompat.app.b_2 a() {
        androidx.appcompat.app.b_2 dialog = super.a();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        f_2 background = this.background;
        // A null background fails this instanceof check and skips the step.
        if (background instanceof f_2) {
            WeakHashMap<View, q0_2> viewMap = c0_2.a;
            background.j(c0_2.d_2.i(decorView));
        }
        // Uses the same insets that are passed to the touch listener below, so the inset margin
        // counts as outside the dialog.
        window.setBackgroundDrawable(new InsetDrawable(this.background,
                this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new DismissOnOutsideTouchListener(dialog, this.insets));
        return dialog;
    }

    public final void setTitleAndView(String title, DismissOnClickListener listener) {
        AlertController.b_2 controller = this.a;
        // Writes the title and listener straight onto the builder's controller, replacing any
        // values already set there.
        controller.g = title;
        controller.h = listener;
    }
}
