/*
 * Paint subclass whose constructors can install a PorterDuff transfer mode, that ignores
 * text-locale changes and that clamps any alpha to 0..255 before applying it.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import graphics.PaintDefaults;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locale changes are ignored.
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Older versions get the clamped alpha written into the color's top byte.
            int color = getColor();
            PointF point = PaintDefaults.point;
            // For example, alpha 300 clamps to 255 and turns color 0x40112233 into 0xFF112233; the
            // low 24 RGB bits are kept.
            setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF));
        } else {
            PointF point = PaintDefaults.point;
            // From API 30 the clamped value goes to Paint.setAlpha, so -5 becomes 0.
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }
}
